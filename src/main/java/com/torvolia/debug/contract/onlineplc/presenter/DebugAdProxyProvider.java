/*
 * Supplies the function behind BaseOnlineAdPresenter's adProxyLazy; each invoke builds a new
 * DebugAdProxy over AdOperateFactory.INSTANCE.
 */
package com.torvolia.debug.contract.onlineplc.presenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.torvolia.debug.bean.AdOperateFactory;
import com.torvolia.debug.bean.DebugAdProxy;

final class DebugAdProxyProvider extends Lambda<DebugAdProxy> implements Function0<DebugAdProxy> {
    public static final DebugAdProxyProvider instance = new DebugAdProxyProvider();

    public DebugAdProxyProvider() {
        // Arity zero matches Function0.
        super(0);
    }

    @Override
    public final DebugAdProxy invoke() {
        return new DebugAdProxy(AdOperateFactory.INSTANCE);
    }

}
