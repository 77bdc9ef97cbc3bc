package com.torvavel.weather;

public final class PowerCurveInterpolator implements DoubleTransform {
    public final double exponent;

    public PowerCurveInterpolator(double exponent) {
        this.exponent = exponent;
    }

    @Override
    public final double apply(double value) {
        // Clamp value to non-negative and apply inverse power curve
        double clamped = value < 0.0 ? 0.0 : value;
        // Negative input is clamped to 0. For example, exponent 2 maps 0.25 to 0.5.
        return Math.pow(clamped, 1.0 / exponent);
    }
}
