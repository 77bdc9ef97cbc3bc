/*
 * A curve whose valueAt gives back whatever the MonotoneCubicSpline stored in converter returns
 * for the same input.
 */
package com.torvavel.weather;

public final class DelegatingCurve extends AttributeNames {
    public MonotoneCubicSpline converter;

    @Override
    public final double valueAt(double d) {
        return this.converter.valueAt(d);
    }
}
