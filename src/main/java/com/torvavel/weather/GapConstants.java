/*
 * Holds one static ProducerWrapper for Gap values, built on NullGapSupplier.INSTANCE, whose invoke
 * yields null.
 */
package com.torvavel.weather;

public final class GapConstants {
    public static final ProducerWrapper<Gap> gapCache = new ProducerWrapper<>(NullGapSupplier.INSTANCE);
}
