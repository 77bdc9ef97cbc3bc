/*
 * Produces a new LinkedHashMap from ad source id to impression callback on each invoke.
 * AdImpressCallbackTransfer gives it to its Lazy field. The LinkedHashMap keeps ids in the order
 * they were first registered.
 */
package com.torvolia.debug.manager;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;
import java.util.Map;

final class CallbackMapFactory extends Lambda<Map<String, AdInterface.IAdImpressCallback>>
        implements Function0<Map<String, AdInterface.IAdImpressCallback>> {
    public static final CallbackMapFactory INSTANCE = new CallbackMapFactory();
    
    @Override
    public final Map<String, AdInterface.IAdImpressCallback> invoke() {
        return new LinkedHashMap();
    }

    public CallbackMapFactory() {
        super(0);
    }
}
