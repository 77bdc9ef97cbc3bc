/*
 * Zero-argument Kotlin function that returns the same Color2 instance on every invoke; super(0)
 * declares its arity as zero.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantSupplier extends Lambda implements Function0 {
    public final Color2 value;
    public ConstantSupplier(Color2 value) {
        super(0);
        this.value = value;
    }
    /**
     * Invoke the supplier
     *
     * @return the produced Color
     */
    @Override
    public Object invoke() {
        return this.value;
    }
}
