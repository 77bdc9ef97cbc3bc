/*
 * Builds a 2D path through timed points where each gap between consecutive points is either a
 * straight line or a quarter of an axis-aligned ellipse, then evaluates position and velocity on
 * it. The constructor turns the mode array into a clockwise, counterclockwise or linear choice per
 * segment. For arcs it precomputes a table mapping arc-length fraction to angle fraction, so
 * points move at even speed within a segment. Queries find the first segment whose end time is at
 * or after t, call updateTrig to cache the angle, then read x, y or the tangent from that cache.
 */
package com.torvavel.weather;

import java.util.Arrays;

/**
 * A Curve takes a set of 2D points and demarcates their interpolation along a path formed from
 * elliptical arc segments or straight lines. Each arc segment is defined as clockwise or
 * counterclockwise. The result is a path with constant speed along each segment, but varying
 * across segment boundaries.
 */
public final class ArcPathCurve extends Interpolator2 {
    // Arc modes accepted by the constructor.
    private static final int ARC_START_LINEAR = 0;
    private static final int ARC_START_VERTICAL = 1;
    private static final int ARC_START_HORIZONTAL = 2;
    private static final int ARC_START_FLIP = 3;
    // Direction of a single segment.
    private static final int ARC_CLOCKWISE = 1;
    private static final int ARC_COUNTERCLOCKWISE = 2;
    private static final int ARC_LINEAR = 3;

    // One segment per pair of consecutive time points.
    public final ArcSegment[] segments;

    /**
     * Needs strictly increasing timePoints, one [x, y] pair in points per time point, and at least
     * timePoints.length - 1 entries in arcModes; one segment is built per gap, so two time points
     * give one segment.
     */
    public ArcPathCurve(int[] arcModes, double[] timePoints, double[][] points) {
        segments = new ArcSegment[timePoints.length - 1];
        // last remembers the most recent curved direction so ARC_START_FLIP can alternate. A
        // linear mode leaves it unchanged, so modes vertical, linear, flip give clockwise, line,
        // counterclockwise. A mode matching no case reuses the previous segment's arc.
        int last = ARC_CLOCKWISE;
        int arc = ARC_CLOCKWISE;
        for (int i = 0; i < segments.length; i++) {
            switch (arcModes[i]) {
                case ARC_START_VERTICAL:
                    arc = ARC_CLOCKWISE;
                    last = arc;
                    break;
                case ARC_START_HORIZONTAL:
                    arc = ARC_COUNTERCLOCKWISE;
                    last = arc;
                    break;
                case ARC_START_LINEAR:
                    arc = ARC_LINEAR;
                    break;
                case ARC_START_FLIP:
                    if (last == ARC_CLOCKWISE) {
                        arc = ARC_COUNTERCLOCKWISE;
                    } else {
                        arc = ARC_CLOCKWISE;
                    }
                    last = arc;
                    break;
            }

            double startT = timePoints[i];
            double endT = timePoints[i + 1];
            double startX = points[i][0];
            double startY = points[i][1];
            double endX = points[i + 1][0];
            double endY = points[i + 1][1];

            ArcSegment segment = new ArcSegment();
            segments[i] = segment;
            segment.linear = false;
            segment.clockwise = (arc == ARC_CLOCKWISE);
            segment.startT = startT;
            segment.endT = endT;
            // Used for every fraction-of-segment calculation; equal neighbouring times would make
            // it infinite.
            segment.invDuration = 1d / (endT - startT);

            if (ARC_LINEAR == arc) {
                segment.linear = true;
            }

            double diffX = endX - startX;
            double diffY = endY - startY;

            // A segment whose horizontal or vertical extent is below 0.001 becomes a straight line
            // even if an arc was asked for, since the quarter ellipse would collapse. Such
            // segments keep samples null and are read only through linearX, linearY and the
            // offsets.
            if (segment.linear || Math.abs(diffX) < 1E-3 || Math.abs(diffY) < 1E-3) {
                segment.linear = true;
                segment.startX = startX;
                segment.endX = endX;
                segment.startY = startY;
                segment.endY = endY;
                segment.arcLength = Math.hypot(diffY, diffX);
                segment.speed = segment.arcLength * segment.invDuration;
                // For a line, offsetX and offsetY hold the constant velocity, which clear and the
                // out-of-range extrapolation use.
                segment.offsetX = diffX / (endT - startT);
                segment.offsetY = diffY / (endT - startT);
                continue;
            }

            segment.samples = new double[101];
            // Signs and the offset corner are chosen so getX and getY give the start point at
            // startT and the end point at endT. Counterclockwise with start (0,0) and end (2,1): x
            // = 2 sin + 0 and y = -1 cos + 1, giving (0,0) at angle 0 and (2,1) at 90 degrees.
            // Clockwise runs the angle from 90 down to 0, because updateTrig measures from the
            // end.
            segment.scaleX = diffX * (segment.clockwise ? -1d : 1d);
            segment.scaleY = diffY * (segment.clockwise ? 1d : -1d);
            segment.offsetX = segment.clockwise ? endX : startX;
            segment.offsetY = segment.clockwise ? startY : endY;
            double diffOffsetY = startY - endY;

            double lastX = 0d;
            double lastY = 0d;
            double arcLength = 0d;
            // ARC_LENGTH_TABLE is static and shared, so each segment overwrites it, and it holds
            // this segment's data only while this loop and the two below run. Entry j is the
            // cumulative chord length up to j degrees; entry 0 stays 0.
            for (int j = 0; j < ArcSegment.ARC_LENGTH_TABLE.length; j++) {
                double angle = Math.toRadians(j * 90.0 / (ArcSegment.ARC_LENGTH_TABLE.length - 1));
                // Only differences between consecutive points are summed, so the ellipse is
                // sampled about the origin with half-axes diffX and startY - endY; their signs do
                // not change the chord lengths.
                double x = Math.sin(angle) * diffX;
                double y = Math.cos(angle) * diffOffsetY;

                if (j > 0) {
                    arcLength += Math.hypot(x - lastX, y - lastY);
                    ArcSegment.ARC_LENGTH_TABLE[j] = arcLength;
                }
                lastX = x;
                lastY = y;
            }

            segment.arcLength = arcLength;
            // Dividing by the total makes the table run from 0 to 1, so it can be searched with a
            // target fraction of arc length.
            for (int j = 0; j < ArcSegment.ARC_LENGTH_TABLE.length; j++) {
                ArcSegment.ARC_LENGTH_TABLE[j] = ArcSegment.ARC_LENGTH_TABLE[j] / arcLength;
            }

            // Take a linear sampling from the arc table, and render the corresponding angle-time
            // mapping for calculators to use. Since the table is monotonically increasing along
            // both axes, and normalized, we can directly interpolate between its entries.
            for (int j = 0; j < segment.samples.length; j++) {
                // arcLenIndex is the index of an angle which has the same arc length as our current
                // sample. It's a real number which falls between entries in the Arc Length Table.
                double arcLenIndex = ((double) j) / (segment.samples.length - 1);
                int position = Arrays.binarySearch(ArcSegment.ARC_LENGTH_TABLE, arcLenIndex);

                // An exact hit gives the angle fraction directly; index 45 gives 0.5.
                if (position >= 0) {
                    segment.samples[j] = position / (ArcSegment.ARC_LENGTH_TABLE.length - 1d);
                } else if (position == -1) {
                    // Position -1 means the target lies below the first entry, so the angle
                    // fraction is 0.
                    segment.samples[j] = 0d;
                } else {
                    // Note that position is -(index+1):
                    int p = -position;
                    // p-2 = "index of the value smaller than the key".
                    double min = ArcSegment.ARC_LENGTH_TABLE[p - 2];
                    double max = ArcSegment.ARC_LENGTH_TABLE[p - 1];
                    // Interpolates linearly between the two bracketing entries. If target 0.5 lies
                    // between entries 44 and 45 holding 0.49 and 0.51, relative is 0.5 and the
                    // sample is 44.5 / 90, about 0.494.
                    double relative = (arcLenIndex - min) / (max - min);
                    segment.samples[j] = ((double) (p - 2) + relative) / (ArcSegment.ARC_LENGTH_TABLE.length - 1);
                }
            }
            // Arc length per unit time; the derivative getters scale the tangent to this length.
            segment.speed = segment.arcLength * segment.invDuration;
        }
    }

    /**
     * Holds per-segment data plus a cache of the current angle. getX, getY and both derivative
     * getters read sinTheta and cosTheta, so updateTrig must first run for the time being queried.
     * Line segments use startX to endY and keep samples null.
     */
    public static final class ArcSegment {
        public static final double[] ARC_LENGTH_TABLE = new double[91];
        public boolean linear;
        public boolean clockwise;
        public double startT;
        public double endT;
        public double[] samples;
        public double scaleX;
        public double scaleY;
        public double offsetX;
        public double offsetY;
        public double startX;
        public double endX;
        public double startY;
        public double endY;
        public double speed;
        public double arcLength;
        public double sinTheta;
        public double cosTheta;
        public double invDuration;

        public final void updateTrig(double t) {
            // Fraction of the segment covered, measured from the end for clockwise segments.
            double r = clockwise ? (endT - t) * invDuration : (t - startT) * invDuration;
            // Times outside the segment clamp to its ends, which also keeps low + 1 inside
            // samples, since r = 1 would index entry 101.
            if (r <= 0d) {
                r = 0d;
            } else if (r >= 1d) {
                r = 1d;
            } else {
                // The time fraction, which equals the arc-length fraction at constant speed, maps
                // to an angle fraction by interpolating samples. For r = 0.255, base is 25.5 and
                // the result lies halfway between samples[25] and samples[26].
                double base = r * (samples.length - 1);
                int low = (int) (base);
                r = samples[low] + (base - low) * (samples[low + 1] - samples[low]);
            }
            // Turns the angle fraction into an angle from 0 to 90 degrees, in radians.
            r *= Math.PI / 2d;
            sinTheta = Math.sin(r);
            cosTheta = Math.cos(r);
        }

        public final double linearX(double t) {
            return startX + (((t - startT) * invDuration) * (endX - startX));
        }

        public final double linearY(double t) {
            return startY + (((t - startT) * invDuration) * (endY - startY));
        }

        public final double getX() {
            return (scaleX * sinTheta) + offsetX;
        }

        public final double getY() {
            return (scaleY * cosTheta) + offsetY;
        }

        /**
         * The ellipse tangent at the cached angle is rescaled to length speed, so the velocity
         * magnitude stays constant over the segment. Clockwise segments negate it because their
         * angle falls as time rises.
         */
        public final double getDerivativeX() {
            double dx = scaleX * cosTheta;
            double dy = -scaleY * sinTheta;
            double factor = speed / Math.hypot(dx, dy);
            return clockwise ? -dx * factor : dx * factor;
        }

        public final double getDerivativeY() {
            double dx = scaleX * cosTheta;
            double dy = -scaleY * sinTheta;
            double factor = speed / Math.hypot(dx, dy);
            return clockwise ? -dy * factor : dy * factor;
        }
    }

    /**
     * Writes the position of the point along the interpolated path into {@code point}.
     */
    @Override
    public final void copyInto(double t, double[] point) {
        // Before the first time point, the start position is extended in a straight line along the
        // start velocity; extrapolate is negative here.
        if (t < segments[0].startT) {
            ArcSegment first = segments[0];
            double extrapolate = t - first.startT;
            if (first.linear) {
                point[0] = first.linearX(first.startT) + first.offsetX * extrapolate;
                point[1] = first.linearY(first.startT) + first.offsetY * extrapolate;
                return;
            }
            first.updateTrig(first.startT);
            point[0] = first.getX() + first.getDerivativeX() * extrapolate;
            point[1] = first.getY() + first.getDerivativeY() * extrapolate;
        } else if (t > segments[segments.length - 1].endT) {
            // After the last time point, the end position is extended along the end velocity; for
            // an arc, updateTrig(t) clamps to the segment end.
            double end = segments[segments.length - 1].endT;
            double extrapolate = t - end;
            int last = segments.length - 1;
            if (segments[last].linear) {
                point[0] = segments[last].linearX(end) + segments[last].offsetX * extrapolate;
                point[1] = segments[last].linearY(end) + segments[last].offsetY * extrapolate;
                return;
            }
            segments[last].updateTrig(t);
            point[0] = segments[last].getX() + segments[last].getDerivativeX() * extrapolate;
            point[1] = segments[last].getY() + segments[last].getDerivativeY() * extrapolate;
        } else {
            // A linear scan picks the first segment whose endT is at or after t, so a time on a
            // shared boundary is evaluated on the earlier segment.
            for (int i = 0; i < segments.length; i++) {
                if (!(t <= segments[i].endT)) {
                    continue;
                }
                if (segments[i].linear) {
                    point[0] = segments[i].linearX(t);
                    point[1] = segments[i].linearY(t);
                    return;
                }
                segments[i].updateTrig(t);
                point[0] = segments[i].getX();
                point[1] = segments[i].getY();
                break;
            }
        }
    }

    /**
     * Returns only the x coordinate, using the same extrapolation and segment search as copyInto.
     */
    @Override
    public final double valueAt(double t) {
        if (t < segments[0].startT) {
            ArcSegment first = segments[0];
            double extrapolate = t - first.startT;
            if (first.linear) {
                return first.linearX(first.startT) + first.offsetX * extrapolate;
            }
            first.updateTrig(first.startT);
            return first.getX() + first.getDerivativeX() * extrapolate;
        } else if (t > segments[segments.length - 1].endT) {
            double end = segments[segments.length - 1].endT;
            double extrapolate = t - end;
            int last = segments.length - 1;
            if (segments[last].linear) {
                return segments[last].linearX(end) + segments[last].offsetX * extrapolate;
            }
            segments[last].updateTrig(t);
            return segments[last].getX() + segments[last].getDerivativeX() * extrapolate;
        } else {
            for (int i = 0; i < segments.length; i++) {
                if (!(t <= segments[i].endT)) {
                    continue;
                }
                if (segments[i].linear) {
                    return segments[i].linearX(t);
                }
                segments[i].updateTrig(t);
                return segments[i].getX();
            }
        }
        // Reached only when no comparison holds, as for a NaN t.
        return Double.NaN;
    }

    /**
     * Writes the velocity of the point along the interpolated path into {@code point}.
     */
    @Override
    public final void clear(double t, double[] point) {
        // Because t is clamped, the velocity outside the time range equals the velocity at the
        // nearest end instead of being extrapolated.
        if (t < segments[0].startT) {
            t = segments[0].startT;
        } else if (t > segments[segments.length - 1].endT) {
            t = segments[segments.length - 1].endT;
        }
        for (int i = 0; i < segments.length; i++) {
            if (!(t <= segments[i].endT)) {
                continue;
            }
            // For a line, the stored offsets already equal the difference divided by the duration.
            if (segments[i].linear) {
                point[0] = segments[i].offsetX;
                point[1] = segments[i].offsetY;
                return;
            }
            segments[i].updateTrig(t);
            point[0] = segments[i].getDerivativeX();
            point[1] = segments[i].getDerivativeY();
            return;
        }
    }

    /**
     * Get the position of the curve at the provided time.
     */
    @Override
    public final void copyIntoFloat(double t, float[] point) {
        if (t < segments[0].startT) {
            ArcSegment first = segments[0];
            double extrapolate = t - first.startT;
            if (first.linear) {
                point[0] = (float) (first.linearX(first.startT) + first.offsetX * extrapolate);
                point[1] = (float) (first.linearY(first.startT) + first.offsetY * extrapolate);
                return;
            }
            first.updateTrig(first.startT);
            point[0] = (float) (first.getX() + first.getDerivativeX() * extrapolate);
            point[1] = (float) (first.getY() + first.getDerivativeY() * extrapolate);
        } else if (t > segments[segments.length - 1].endT) {
            double end = segments[segments.length - 1].endT;
            double extrapolate = t - end;
            int last = segments.length - 1;
            if (segments[last].linear) {
                point[0] = (float) (segments[last].linearX(end) + segments[last].offsetX * extrapolate);
                point[1] = (float) (segments[last].linearY(end) + segments[last].offsetY * extrapolate);
                return;
            }
            // Unlike copyInto, an arc last segment past its end gives the clamped end point with
            // no tangent extension.
            segments[last].updateTrig(t);
            point[0] = (float) segments[last].getX();
            point[1] = (float) segments[last].getY();
        } else {
            for (int i = 0; i < segments.length; i++) {
                if (!(t <= segments[i].endT)) {
                    continue;
                }
                if (segments[i].linear) {
                    point[0] = (float) segments[i].linearX(t);
                    point[1] = (float) segments[i].linearY(t);
                    return;
                }
                segments[i].updateTrig(t);
                point[0] = (float) segments[i].getX();
                point[1] = (float) segments[i].getY();
                break;
            }
        }
    }
}
