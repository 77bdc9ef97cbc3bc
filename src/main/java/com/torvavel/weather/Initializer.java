/*
 * Zero-argument Kotlin function singleton whose invoke returns DebugIndication.INSTANCE;
 * LazyHolder4 supplies it to LazyValue as the initializer.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Initializer extends Lambda implements Function0 {
    public static final Initializer INSTANCE;

    static {
        INSTANCE = new Initializer(0);
    }

    public Initializer(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return DebugIndication.INSTANCE;
    }
}
