/*
 * Computes how far and how long a fling travels from its initial velocity, using a log/exp spline
 * deceleration model. The model is scaled by friction and a density-based constant fixed at
 * construction. fling calls splineDeceleration and packs the results into the immutable FlingInfo
 * value.
 */
package com.torvavel.weather;

public final class FlingCalculator2 {
    public final float friction;
    public final DensityProvider densityProvider;
    public final float scaledFriction;

    public FlingCalculator2(float friction, DensityProvider densityProvider) {
        this.friction = friction;
        this.densityProvider = densityProvider;
        float density = densityProvider.getDensity();
        float decelerationRate = FlingDefaults.decelerationRate;
        // Density is read only once here, so later density changes do not affect this calculator.
        this.scaledFriction = density * 386.0878f * 160.0f * 0.84f;
    }

    public final double splineDeceleration(float velocity) {
        float[] splineTable = FlingCalculator.SPLINE_TABLE;
        // Returns log(|v|·0.35 / (friction·scaledFriction)). The sign of the velocity is dropped,
        // and a velocity of 0 gives log(0), which is negative infinity.
        return Math.log((double) (Math.abs(velocity) * 0.35f) / (friction * scaledFriction));
    }

    public final FlingInfo fling(float initialVelocity) {
        double splineValue = splineDeceleration(initialVelocity);
        double decelerationRate = FlingDefaults.decelerationRate;
        // This is the shared divisor in both exponents below.
        double decelMinusOne = decelerationRate - 1.0;
        // distance = friction·scaledFriction·exp(rate/(rate−1)·spline).
        float distance = (float) (friction * scaledFriction * Math.exp((decelerationRate / decelMinusOne) * splineValue));
        // duration in ms = 1000·exp(spline/(rate−1)); the cast to long truncates toward zero.
        long durationMillis = (long) (1000.0d * Math.exp(splineValue / decelMinusOne));
        return new FlingInfo(initialVelocity, distance, durationMillis);
    }

    /**
     * Immutable result of a fling: initial velocity, distance travelled and duration in
     * milliseconds.
     */
    public static final class FlingInfo {
        public final float initialVelocity;
        public final float distance;
        public final long duration;

        public FlingInfo(float initialVelocity, float distance, long duration) {
            this.initialVelocity = initialVelocity;
            this.distance = distance;
            this.duration = duration;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FlingInfo)) return false;
            FlingInfo o = (FlingInfo) other;
            // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==.
            if (Float.compare(this.initialVelocity, o.initialVelocity) != 0) return false;
            if (Float.compare(this.distance, o.distance) != 0) return false;
            return this.duration == o.duration;
        }

        @Override
        public final int hashCode() {
            // The long duration is folded into an int by XOR-ing its two halves, the same way
            // Long.hashCode does.
            return ViewInflater.combineHash(distance, Float.floatToIntBits(initialVelocity) * 31, 31)
                    + (int) (duration ^ (duration >>> 32));
        }

        @Override
        public final String toString() {
            /* FlingInfo(initialVelocity=..., distance=..., duration=...) */
            StringBuilder sb = new StringBuilder("FlingInfo(initialVelocity=");
            sb.append(initialVelocity);
            sb.append(", distance=");
            sb.append(distance);
            sb.append(", duration=");
            return ToStringHelper.finish(sb, duration, ')');
        }
    }
}
