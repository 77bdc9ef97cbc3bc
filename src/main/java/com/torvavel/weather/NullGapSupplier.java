/*
 * Zero-arity function whose invoke returns null; GapConstants passes the shared INSTANCE to its
 * ProducerWrapper.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullGapSupplier extends Lambda implements Function0 {
    public static final NullGapSupplier INSTANCE = new NullGapSupplier(0);
    public NullGapSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
