/*
 * Keeps period values paired with positions in two parallel arrays sorted by position, growing
 * both by one slot per insert.
 */
package com.torvavel.weather;

import java.util.Arrays;

public final class PeriodTable {
    public MonotoneCubicSpline listener;

    public final void insert(float periods, double pos) {
        final int oldLength = this.periods.length;
        final int newLength = oldLength + 1;
        // positions must already be sorted and as long as periods. Example: positions [0.0, 0.5,
        // 1.0] and pos 0.7 give binarySearch -3, inverted to index 2; the tail shifts right and
        // the result is [0.0, 0.5, 0.7, 1.0]. An equal position goes at the index the search
        // found.
        int index = Arrays.binarySearch(this.positions, pos);
        if (index < 0) {
            index = ~index;
        }
        this.positions = Arrays.copyOf(this.positions, newLength);
        this.periods = Arrays.copyOf(this.periods, newLength);
        this.scratch = new double[newLength];
        System.arraycopy(this.positions, index, this.positions, index + 1, oldLength - index);
        System.arraycopy(this.periods, index, this.periods, index + 1, oldLength - index);
        this.positions[index] = pos;
        this.periods[index] = periods;
    }

    public float[] periods;
    public int count;
    public double[] positions;
    public double[] scratch;

    @Override
    public final String toString() {
        return "pos =" + Arrays.toString(this.positions) + " period=" + Arrays.toString(this.periods);
    }
}
