/*
 * Kotlin no-argument function that always yields Boolean.FALSE; FALSE_INSTANCE is a shared
 * instance.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseSupplier extends Lambda implements Function0 {
    public static final AlwaysFalseSupplier FALSE_INSTANCE = new AlwaysFalseSupplier(0);

    public AlwaysFalseSupplier(int i) {
        // The int is the arity passed to Lambda, and zero matches Function0.
        super(i);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
