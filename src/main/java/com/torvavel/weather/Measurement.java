/*
 * Base class for a single double value. Normal keeps the same number in normalValue and bases
 * equality, hash and text on it.
 */
package com.torvavel.weather;

public abstract class Measurement {

    public final double value;

    public Measurement(double value) {
        this.value = value;
    }


    public static final class Normal extends Measurement {
        public final double normalValue;

        public Normal(double d) {
            super(d);
            this.normalValue = d;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Normal)) {
                return false;
            }
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
            // the bit-based hash below.
            return Double.compare(this.normalValue, ((Normal) o).normalValue) == 0;
        }

        @Override
        public final int hashCode() {
            long doubleToLongBits = Double.doubleToLongBits(this.normalValue);
            return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
        }

        @Override
        public final String toString() {
            return "Normal(normalValue=" + this.normalValue + ')';
        }
    }
}
