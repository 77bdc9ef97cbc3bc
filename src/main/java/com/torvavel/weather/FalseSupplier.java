/*
 * Kotlin zero-argument lambda that returns Boolean.FALSE on every call, shared through INSTANCE.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FalseSupplier extends Lambda implements Function0 {

    /**
     * The 0 is the arity passed to Lambda, matching the zero parameters of Function0.
     */
    public static final FalseSupplier INSTANCE = new FalseSupplier(0);

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    public FalseSupplier(int i) {
        super(i);
    }
}
