package com.torvolia.debug.contract.onlineplc.presenter;

import com.torvavel.weather.Function0;
import com.torvavel.weather.LambdaBase;
import com.torvolia.debug.bean.AdOperateFactory;
import com.torvolia.debug.bean.DebugAdProxy;

/**
 * Holds no state. Each invoke builds a new DebugAdProxy, so the single shared instance can be
 * reused.
 */
final class DebugAdProxyProvider extends LambdaBase<DebugAdProxy> implements Function0<DebugAdProxy> {
    public static final DebugAdProxyProvider instance = new DebugAdProxyProvider();

    public DebugAdProxyProvider() {
        super(0);
    }

    @Override
    public final DebugAdProxy invoke() {
        return new DebugAdProxy(AdOperateFactory.instance);
    }

}
