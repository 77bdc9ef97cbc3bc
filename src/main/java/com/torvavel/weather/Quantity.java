/*
 * Contract for an amount that can be scaled, divided, negated, sized, tested for zero and
 * combined.
 */
package com.torvavel.weather;

public interface Quantity {
    long scaleBy(long scaleFactor);

    boolean isZero();

    Quantity negate();

    long divideBy(long divideFactor);

    long size();

    FloatRect combine(Quantity quantity, boolean shouldSubtract);
}
