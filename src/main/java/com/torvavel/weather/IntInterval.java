/*
 * Models an integer interval first..last that is empty when first exceeds last; equality and
 * hashing ignore step and treat every empty interval as the same value.
 */
package com.torvavel.weather;

public final class IntInterval extends IntStepRange {
    /**
     * Built from start 1, end 0 and step 1, so it is empty.
     */
    public static final IntInterval EMPTY = new IntInterval(1, 0, 1);

    public IntInterval(int start, int end, int step) {
        super(start, end, step);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntInterval) {
            if (isEmpty() && ((IntInterval) other).isEmpty()) {
                return true;
            }
            IntInterval that = (IntInterval) other;
            return this.first == that.first && this.last == that.last;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For 2..5 this gives 2*31+5 = 67; empty intervals all share -1, which matches equals.
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
