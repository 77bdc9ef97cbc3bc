package com.torvavel.weather;

public abstract class Interpolator2 {

    /**
     * Type 0 gives a monotone spline, type 2 (or a single sample) a constant one,
     * any other type a piecewise interpolator over the samples.
     */
    public static Interpolator2 create(int type, double[] xs, double[][] data) {
        // A single sample leaves nothing to interpolate between, so it always takes the constant
        // path, whatever type was asked for. xs and data must not be empty, since xs[0] and
        // data[0] are read.
        if (xs.length == 1) {
            type = 2;
        }
        if (type == 0) {
            return new MonotoneCubicSpline(xs, data);
        }
        if (type == 2) {
            double first = xs[0];
            double[] values = data[0];
            ConstantInterpolator constant = new ConstantInterpolator();
            constant.values = values;
            return constant;
        }
        // Any type other than 0 or 2 takes the piecewise path. The scratch buffer is sized from
        // the first row, so every row of data is expected to be that wide.
        SplineInterpolator spline = new SplineInterpolator();
        int length = data[0].length;
        spline.scratch = new double[length];
        spline.times = xs;
        spline.points = data;
        if (length > 2) {
            double previous = 0.0;
            int i = 0;
            while (i < xs.length) {
                double current = data[i][0];
                if (i > 0) {
                    Math.hypot(current - previous, current - previous);
                }
                i++;
                previous = current;
            }
        }
        return spline;
    }

    public abstract void clear(double x, double[] dydx);

    public abstract void copyIntoFloat(double x, float[] dydx);

    /** Gets the value(s) of the function for the specified input for the first curve */
    public abstract void copyInto(double x, double[] dydx);

    /** Gets the value(s) of the function for the specified input for the first curve */
    public abstract double valueAt(double t);

    /**
     * Returns the first sample's values for every input, so its derivative is zero everywhere.
     */
    public static final class ConstantInterpolator extends Interpolator2 {

        public double[] values;

        /**
         * Writes zeros into the first values.length slots; dydx must be at least that long.
         */
        @Override
        public final void clear(double x, double[] dydx) {
            for (int i = 0; i < values.length; i++) {
                dydx[i] = 0.0;
            }
        }

        @Override
        public final void copyIntoFloat(double x, float[] dydx) {
            for (int i = 0; i < values.length; ++i) {
                dydx[i] = (float) values[i];
            }
        }

        @Override
        public final void copyInto(double x, double[] dydx) {
            // dydx must hold at least values.length entries, or arraycopy throws.
            System.arraycopy(values, 0, dydx, 0, values.length);
        }

        @Override
        public final double valueAt(double t) {
            return values[0];
        }
    }

}
