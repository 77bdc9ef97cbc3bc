package com.torvolia.debug.contract.sourcetest;

import com.torvavel.weather.Function0;
import com.torvavel.weather.LambdaBase;
import com.torvolia.debug.bean.AdOperateFactory;
import com.torvolia.debug.bean.DebugAdProxy;

/**
 * Each invoke builds a new proxy around the shared AdOperateFactory. Through the presenter's lazy
 * field, each presenter gets one proxy.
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
