/*
 * Supplies the DebugAdProxy that SourceTestPresenter creates lazily. Each invoke wraps
 * AdOperateFactory.INSTANCE in a new proxy.
 */
package com.torvolia.debug.contract.sourcetest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.torvolia.debug.bean.AdOperateFactory;
import com.torvolia.debug.bean.DebugAdProxy;

final class DebugAdProxyProvider extends Lambda<DebugAdProxy> implements Function0<DebugAdProxy> {
    public static final DebugAdProxyProvider instance = new DebugAdProxyProvider();

    public DebugAdProxyProvider() {
        super(0);
    }

    @Override
    public final DebugAdProxy invoke() {
        return new DebugAdProxy(AdOperateFactory.INSTANCE);
    }
}
