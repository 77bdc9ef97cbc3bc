/*
 * Supplies a new SerializerWrapper around the shared Session serializer on each invoke.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;

public final class SessionFactory
        implements Function0 {


    @Override
    public final Object invoke() {
        return new SerializerWrapper<>(Session.SessionSerializer.INSTANCE);
    }

}
