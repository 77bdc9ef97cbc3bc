/*
 * Interpolates vector-valued samples with a piecewise cubic Hermite spline: _xs holds the knots in
 * ascending order, and each row of _ys holds one value per dimension. The constructor turns secant
 * slopes into one tangent per knot and dimension, stored in t. Every evaluator clamps or
 * extrapolates x, finds the segment whose right knot bounds it, rescales x to a 0..1 parameter and
 * passes that to cubicHermite or cubicHermiteTangent. Beyond either end, values continue linearly
 * along the end slope.
 */
package com.torvavel.weather;

public final class MonotoneCubicSpline extends Interpolator2 {
    public final double[] _xs;
    /**
     * Scratch array that copyInto and copyIntoFloat reuse to hold end slopes from clear, so calls
     * on one instance must not overlap.
     */
    public final double[] slopeBuffer;
    public final double[][] _ys;
    /**
     * Tangent (dy/dx) per knot and dimension, indexed like _ys.
     */
    public final double[][] t;

    /**
     * Needs at least two knots: with one, delta[count - 2] is out of bounds, and equal
     * neighbouring knots divide by zero.
     */
    public MonotoneCubicSpline(double[] _xs, double[][] _ys) {
        int count = _xs.length;
        int length = _ys[0].length;
        this.slopeBuffer = new double[length];
        int i = count - 1;
        double[][] delta = new double[i][length];
        double[][] excessY = new double[count][length];
        // Tangents start as the average of the two adjacent secants, or as the single adjacent
        // secant at each end. For xs {0,1,3} and ys {0,2,2}, the secants are 2 and 0, giving
        // tangents 2, 1, 0.
        for (int index = 0; index < length; index++) {
            int i4 = 0;
            while (i4 < i) {
                int i5 = i4 + 1;
                double num = _xs[i5] - _xs[i4];
                delta[i4][index] = (_ys[i5][index] - _ys[i4][index]) / num;
                if (i4 == 0) {
                    excessY[i4][index] = delta[i4][index];
                } else {
                    excessY[i4][index] = 0.5d * (delta[i4 - 1][index] + delta[i4][index]);
                }
                i4 = i5;
            }
            excessY[i][index] = delta[count - 2][index];
        }
        for (int i6 = 0; i6 < i; i6++) {
            for (int i7 = 0; i7 < length; i7++) {
                // A flat segment forces both of its end tangents to zero, so the curve stays flat
                // there; in the example above, the tangents become 2, 0, 0.
                if (delta[i6][i7] == 0.0d) {
                    excessY[i6][i7] = 0.0d;
                    excessY[i6 + 1][i7] = 0.0d;
                } else {
                    double aK = excessY[i6][i7] / delta[i6][i7];
                    int i8 = i6 + 1;
                    double k = excessY[i8][i7] / delta[i6][i7];
                    double hypot = Math.hypot(aK, k);
                    // Scale the tangents down so the segment stays monotone.
                    if (hypot > 9.0d) {
                        // With ratios 6 and 8, hypot is 10, so both are multiplied by 0.3 and
                        // become 1.8 and 2.4 secants; the ratio vector then has length 3.
                        double aK2 = 3.0d / hypot;
                        excessY[i6][i7] = aK * aK2 * delta[i6][i7];
                        excessY[i8][i7] = aK2 * k * delta[i6][i7];
                    }
                }
            }
        }
        this._xs = _xs;
        this._ys = _ys;
        this.t = excessY;
    }

    /**
     * Evaluates the Hermite basis at parameter p in 0..1. The weights are 2p³−3p²+1 for y0 and
     * 3p²−2p³ for y1. The tangents, multiplied by the segment width delta, take p³−2p²+p and
     * p³−p². At p = 0 it returns y0, and at p = 1 it returns y1.
     */
    public static double cubicHermite(double delta, double p, double y0, double y1, double t0, double t1) {
        double tq = p * p;
        double tc = tq * p;
        double tq3 = 3.0d * tq;
        double dt1 = delta * t1;
        double dt0 = delta * t0;
        return dt0 * p + (tc * dt0 + (dt1 * tc + (tc * 2.0d * y0 + (tq3 * y1 + -2.0d * tc * y1) - tq3 * y0 + y0)) - dt1 * tq
                - 2.0d * delta * t0 * tq);
    }

    /**
     * Derivative of cubicHermite with respect to p; callers divide by delta to get dy/dx, which
     * equals t0 at p = 0 and t1 at p = 1.
     */
    public static double cubicHermiteTangent(double delta, double p, double y0, double y1, double t0, double t1) {
        double tq = p * p;
        double p6 = p * 6.0d;
        double delta3 = 3.0d * delta;
        return delta * t0 + (delta3 * t0 * tq + (delta3 * t1 * tq + (6.0d * tq * y0 + (p6 * y1 + -6.0d * tq * y1) - p6 * y0))
                - 2.0d * delta * t1 * p - 4.0d * delta * t0 * p);
    }

    /**
     * Writes the slope of every dimension at x into out, with x clamped to the knot range, so
     * slopes beyond the ends equal the end slopes.
     */
    @Override
    public final void clear(double x, double[] out) {
        double y;
        int tuple = this._xs.length;
        int dim = this._ys[0].length;
        if (x <= this._xs[0]) {
            y = this._xs[0];
        } else if (x >= this._xs[tuple - 1]) {
            y = this._xs[tuple - 1];
        } else {
            y = x;
        }
        int t = 0;
        while (true) {
            if (t >= tuple - 1) {
                break;
            } else if (!(y <= this._xs[t + 1])) {
                t++;
            } else {
                double delta = this._xs[t + 1] - this._xs[t];
                double i = (y - this._xs[t]) / delta;
                for (int j = 0; j < dim; j++) {
                    double dydt = cubicHermiteTangent(delta, i, this._ys[t][j], this._ys[t + 1][j], this.t[t][j], this.t[t + 1][j]);
                    out[j] = dydt / delta;
                }
                break;
            }
        }
    }

    /**
     * Same slope lookup as clear, but for dimension 0 only; a NaN x fails every comparison and
     * yields 0.
     */
    public final double firstDerivative(double x) {
        double y;
        int tuple = this._xs.length;
        if (x < this._xs[0]) {
            y = this._xs[0];
        } else if (x >= this._xs[tuple - 1]) {
            y = this._xs[tuple - 1];
        } else {
            y = x;
        }
        for (int t = 0; t < tuple - 1; t++) {
            if (y <= this._xs[t + 1]) {
                double delta = this._xs[t + 1] - this._xs[t];
                double i = (y - this._xs[t]) / delta;
                double dydt = cubicHermiteTangent(delta, i, this._ys[t][0], this._ys[t + 1][0], this.t[t][0], this.t[t + 1][0]);
                return dydt / delta;
            }
        }
        return 0.0d;
    }

    @Override
    public final void copyInto(double x, double[] out) {
        int tuple = this._xs.length;
        int dim = this._ys[0].length;
        // Outside the range, the result is the end value plus the distance past the end times the
        // end slope. For xs {0,1} and ys {0},{2}, that slope is 2, so x = 3 gives 2 + 2·2 = 6.
        if (x <= this._xs[0]) {
            clear(this._xs[0], this.slopeBuffer);
            for (int j = 0; j < dim; j++) {
                out[j] = ((x - this._xs[0]) * this.slopeBuffer[j]) + this._ys[0][j];
            }
            return;
        }
        double d = this._xs[tuple - 1];
        if (x >= d) {
            clear(d, this.slopeBuffer);
            for (int j2 = 0; j2 < dim; j2++) {
                out[j2] = (this._ys[tuple - 1][j2] + ((x - this._xs[tuple - 1]) * this.slopeBuffer[j2]));
            }
            return;
        }
        for (int t = 0; t < tuple - 1; t++) {
            if (x == this._xs[t]) {
                for (int j3 = 0; j3 < dim; j3++) {
                    out[j3] = this._ys[t][j3];
                }
            }
            // The first knot strictly above x picks the segment; a NaN x matches none and leaves
            // out unchanged.
            if (x < this._xs[t + 1]) {
                double delta = this._xs[t + 1] - this._xs[t];
                double i = (x - this._xs[t]) / delta;
                for (int j4 = 0; j4 < dim; j4++) {
                    out[j4] = cubicHermite(delta, i, this._ys[t][j4], this._ys[t + 1][j4], this.t[t][j4], this.t[t + 1][j4]);
                }
                return;
            }
        }
    }

    /**
     * Scalar form of copyInto for dimension 0, extrapolating with firstDerivative; an exact knot
     * hit returns its sample directly.
     */
    @Override
    public final double valueAt(double x) {
        int last = this._xs.length - 1;
        if (x <= this._xs[0]) {
            return this._ys[0][0] + ((x - this._xs[0]) * firstDerivative(this._xs[0]));
        }
        if (x >= this._xs[last]) {
            return this._ys[last][0] + ((x - this._xs[last]) * firstDerivative(this._xs[last]));
        }
        for (int i = 0; i < last; i++) {
            if (x == this._xs[i]) {
                return this._ys[i][0];
            }
            if (x < this._xs[i + 1]) {
                double delta = this._xs[i + 1] - this._xs[i];
                double t = (x - this._xs[i]) / delta;
                return cubicHermite(delta, t, this._ys[i][0], this._ys[i + 1][0], this.t[i][0], this.t[i + 1][0]);
            }
        }
        return 0.0d;
    }

    /**
     * Mirrors copyInto but narrows each result to float.
     */
    @Override
    public final void copyIntoFloat(double x, float[] out) {
        int tuple = this._xs.length;
        int dim = this._ys[0].length;
        if (x <= this._xs[0]) {
            clear(this._xs[0], this.slopeBuffer);
            for (int i = 0; i < dim; i++) {
                out[i] = (float) (this._ys[0][i] + ((x - this._xs[0]) * this.slopeBuffer[i]));
            }
            return;
        }
        if (x >= this._xs[tuple - 1]) {
            clear(this._xs[tuple - 1], this.slopeBuffer);
            for (int i2 = 0; i2 < dim; i2++) {
                out[i2] = (float) (this._ys[tuple - 1][i2] + ((x - this._xs[tuple - 1]) * this.slopeBuffer[i2]));
            }
            return;
        }
        for (int t = 0; t < tuple - 1; t++) {
            if (x == this._xs[t]) {
                for (int i3 = 0; i3 < dim; i3++) {
                    out[i3] = (float) this._ys[t][i3];
                }
            }
            if (x < this._xs[t + 1]) {
                double delta = this._xs[t + 1] - this._xs[t];
                double i4 = (x - this._xs[t]) / delta;
                for (int j = 0; j < dim; j++) {
                    out[j] = (float) cubicHermite(delta, i4, this._ys[t][j], this._ys[t + 1][j], this.t[t][j], this.t[t + 1][j]);
                }
                return;
            }
        }
    }
}
