/*
 * Collects keyframe points, each an integer position with three floats, and turns them into an
 * Interpolator2 spline. addPoint writes at index pointCount into positions and points, so both
 * arrays must already be allocated with enough room. rebuild sorts the points by position, keeps
 * one point per distinct position, scales positions by 0.01 into times, and passes those times
 * with the three values to Interpolator2.create. evaluate maps a phase to a periodic waveform
 * chosen by waveType, and toString lists the label followed by each position and point.
 */
package com.torvavel.weather;

import java.text.DecimalFormat;
import java.text.Format;

public abstract class WaveCurve {
    public int[] positions;
    public long lastUpdate;
    public float phase;
    public String label;
    public int waveType;
    public Interpolator2 spline;
    public float[] samples;
    public boolean dirty;
    public float[][] points;
    /**
     * Number of filled slots in positions and points.
     */
    public int pointCount;

    @Override
    public final String toString() {
        String text = this.label;
        Format format = new DecimalFormat("##.##");
        for (int i = 0; i < this.pointCount; i++) {
            StringBuilder builder = EventTracker.newStringBuilder(text, "[");
            builder.append(this.positions[i]);
            builder.append(" , ");
            builder.append(format.format(this.points[i]));
            builder.append("] ");
            text = builder.toString();
        }
        return text;
    }

    public void rebuild(int curveType) {
        int count = this.pointCount;
        // With no points, an error is printed and any earlier spline is kept.
        if (count == 0) {
            System.err.println("Error no points added to " + this.label);
            return;
        }
        int[] positions = this.positions;
        // Explicit stack of (high, low) ranges for an iterative quicksort
        int[] stack = new int[positions.length + 10];
        // The stack stores each range as high then low, starting with the whole range from 0 to
        // count-1.
        stack[0] = count - 1;
        stack[1] = 0;
        int top = 2;
        float[][] points;
        // Sorts positions ascending and moves the matching points along with them
        while (true) {
            points = this.points;
            if (top <= 0) {
                break;
            }
            int lowSlot = top - 1;
            int low = stack[lowSlot];
            int highSlot = top - 2;
            int high = stack[highSlot];
            // Ranges with zero or one element are popped without any work.
            if (low < high) {
                // The last element is the pivot, and values equal to it go to the left side.
                int pivot = positions[high];
                int store = low;
                for (int j = low; j < high; j++) {
                    int value = positions[j];
                    if (value <= pivot) {
                        int swapped = positions[store];
                        positions[store] = value;
                        positions[j] = swapped;
                        float[] swappedPoint = points[store];
                        points[store] = points[j];
                        points[j] = swappedPoint;
                        store++;
                    }
                }
                // Moving the pivot to store puts it in its final place. The left range replaces
                // the current stack entry and the right range is pushed. For example, positions
                // [30,10,20] become [10,20,30].
                int swapped = positions[store];
                positions[store] = positions[high];
                positions[high] = swapped;
                float[] swappedPoint = points[store];
                points[store] = points[high];
                points[high] = swappedPoint;
                stack[highSlot] = store - 1;
                stack[lowSlot] = low;
                int next = top + 1;
                stack[top] = high;
                top += 2;
                store++;
                stack[next] = store;
                continue;
            }
            top = highSlot;
        }
        // For example, sorted positions [0,0,50,100] give 3 distinct values.
        int distinct = 1;
        for (int j = 1; j < count; j++) {
            if (positions[j] != positions[j - 1]) {
                distinct++;
            }
        }
        if (distinct == 0) {
            distinct = 1;
        }
        double[] times = new double[distinct];
        double[][] values = new double[distinct][3];
        int index = 0;
        for (int j = 0; j < this.pointCount; j++) {
            // The first point is kept, plus every point whose position differs from the one before
            // it.
            if (j <= 0 || positions[j] != positions[j - 1]) {
                // For example, position 50 becomes time 0.5.
                times[index] = positions[j] * 0.01;
                double[] row = values[index];
                float[] point = points[j];
                row[0] = point[0];
                row[1] = point[1];
                row[2] = point[2];
                index++;
            }
        }
        this.spline = Interpolator2.create(curveType, times, values);
    }

    /**
     * Storing past the end of the arrays throws ArrayIndexOutOfBoundsException.
     */
    public void addPoint(float f, float f2, float f3, int i, int i2) {
        int[] iArr = this.positions;
        int i3 = this.pointCount;
        iArr[i3] = i;
        float[] fArr = this.points[i3];
        fArr[0] = f;
        fArr[1] = f2;
        fArr[2] = f3;
        // The highest wave type passed to any point wins.
        this.waveType = Math.max(this.waveType, i2);
        this.pointCount++;
    }

    public final float evaluate(float f) {
        float abs;
        switch (this.waveType) {
            case 1:
                // 6.2831855 is 2π, so one unit of f is one full period.
                return Math.signum(f * 6.2831855f);
            case 2:
                // Gives 1 at f=0 and 0 at f=1.
                abs = Math.abs(f);
                break;
            case 3:
                // Sawtooth, where f=0.25 gives 0.5. Java's % keeps the sign of f, so negative
                // phases fall below -1.
                return (f * 2.0f + 1.0f) % 2.0f - 1.0f;
            case 4:
                // Inverted sawtooth after the subtraction below, where f=0.25 gives -0.5.
                abs = (f * 2.0f + 1.0f) % 2.0f;
                break;
            case 5:
                return (float) Math.cos(f * 6.2831855f);
            case 6: {
                // Squared triangle, where f=0.25 returns 1 and f=0.5 returns 0 after the
                // subtraction below.
                float triangle = 1.0f - Math.abs(f * 4.0f % 4.0f - 2.0f);
                abs = triangle * triangle;
                break;
            }
            default:
                // Sine covers type 0 and any type without its own case.
                return (float) Math.sin(f * 6.2831855f);
        }
        // Only cases 2, 4 and 6 reach this line, and each returns 1 minus its value.
        return 1.0f - abs;
    }
}
