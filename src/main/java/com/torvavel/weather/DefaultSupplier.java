/*
 * Zero-argument Kotlin function whose invoke always returns DefaultValues.DEFAULT_VALUE; INSTANCE
 * is one shared instance of it.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultSupplier extends Lambda implements Function0 {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier(0);

    public DefaultSupplier(int i) {
        // The value passed to Lambda is the arity, which is 0 for INSTANCE.
        super(i);
    }

    @Override
    public final Object invoke() {
        return DefaultValues.DEFAULT_VALUE;
    }
}
