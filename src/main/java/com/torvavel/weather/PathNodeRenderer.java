/*
 * Replays a list of path segments onto a Shape2 and turns elliptical arcs into cubic curves.
 * renderPath walks the list once and keeps the current point, the last control point and the
 * sub-path start in local floats. Each branch both issues a Shape2 call and updates that state, so
 * later relative and reflected segments build on it. The previous segment's prevCubic and prevQuad
 * flags decide whether a smooth segment reflects the stored control point. Arc segments go through
 * arcToBezier, which maps the ellipse to a unit circle, finds the center and angles, and emits
 * absolute cubic curves that each span at most an eighth of a turn.
 */
package com.torvavel.weather;

import java.util.Collection;
import java.util.List;

public final class PathNodeRenderer {
    // Replays the segments onto the path. Tracks the current point, the last control point
    // (used by the reflected curves) and the start of the current sub-path (used by close).
    public static final void renderPath(List list, Shape2 pathGroup) {
        // beginPath runs between save and a restore of the same token, so the path is reset before
        // any segment is replayed.
        int saved = pathGroup.save();
        pathGroup.beginPath();
        pathGroup.restore(saved);

        PathSegment previous;
        // For the first segment, previous is that segment itself, so a leading smooth segment
        // tests its own flags. On an empty list the Close value is set but the loop never runs.
        if (list.isEmpty()) {
            previous = PathSegment.Close.INSTANCE;
        } else {
            previous = (PathSegment) list.get(0);
        }
        int size = ((Collection) list).size();
        int i = 0;
        // All tracked points start at the origin, so leading relative segments are offsets from
        // (0, 0).
        float ctrlX = 0.0f;
        float ctrlY = 0.0f;
        float curX = 0.0f;
        float curY = 0.0f;
        float startX = 0.0f;
        float startY = 0.0f;

        while (i < size) {
            PathSegment segment = (PathSegment) list.get(i);
            if (segment instanceof PathSegment.Close) {
                // Closing returns both the current point and the control point to the sub-path
                // start.
                pathGroup.close();
                ctrlX = startX;
                curX = ctrlX;
                ctrlY = startY;
                curY = ctrlY;
            } else if (segment instanceof PathSegment.RelMoveTo) {
                // The offset moves the current point, and the moved-to point becomes the new
                // sub-path start used by Close.
                PathSegment.RelMoveTo relMoveTo = (PathSegment.RelMoveTo) segment;
                float dx = relMoveTo.x1;
                curX += dx;
                float dy = relMoveTo.y1;
                curY += dy;
                pathGroup.moveTo(dx, dy);
                startX = curX;
                startY = curY;
            } else if (segment instanceof PathSegment.LineTo) {
                PathSegment.LineTo lineTo = (PathSegment.LineTo) segment;
                // Absolute coordinates; this branch also resets the sub-path start to the new
                // point.
                curX = lineTo.x1;
                curY = lineTo.y1;
                pathGroup.absMoveTo(curX, curY);
                startY = curY;
                startX = curX;
            } else if (segment instanceof PathSegment.RelLineTo) {
                PathSegment.RelLineTo relLineTo = (PathSegment.RelLineTo) segment;
                float dx = relLineTo.x1;
                float dy = relLineTo.y1;
                pathGroup.relLineTo(dx, dy);
                // Offsets add to the current point; for example, (10, 10) plus (5, -2) gives (15,
                // 8).
                curX += relLineTo.x1;
                curY += dy;
            } else if (segment instanceof PathSegment.AxisLineTo) {
                PathSegment.AxisLineTo axisLineTo = (PathSegment.AxisLineTo) segment;
                float x = axisLineTo.x1;
                curY = axisLineTo.y1;
                pathGroup.axisLineTo(x, curY);
                curX = axisLineTo.x1;
            } else if (segment instanceof PathSegment.RelHorizontalLineTo) {
                PathSegment.RelHorizontalLineTo relHorizontalLineTo = (PathSegment.RelHorizontalLineTo) segment;
                // Horizontal only: x1 is the x offset and y stays unchanged.
                pathGroup.relLineTo(relHorizontalLineTo.x1, 0.0f);
                curX += relHorizontalLineTo.x1;
            } else if (segment instanceof PathSegment.HorizontalLineTo) {
                PathSegment.HorizontalLineTo horizontalLineTo = (PathSegment.HorizontalLineTo) segment;
                // Absolute x, with the current y kept.
                pathGroup.axisLineTo(horizontalLineTo.x1, curY);
                curX = horizontalLineTo.x1;
            } else if (segment instanceof PathSegment.RelVerticalLineTo) {
                PathSegment.RelVerticalLineTo relVerticalLineTo = (PathSegment.RelVerticalLineTo) segment;
                // Vertical segments store their single value in x1 and use it as the y offset.
                pathGroup.relLineTo(0.0f, relVerticalLineTo.x1);
                curY += relVerticalLineTo.x1;
            } else if (segment instanceof PathSegment.VerticalLineTo) {
                PathSegment.VerticalLineTo verticalLineTo = (PathSegment.VerticalLineTo) segment;
                // Absolute y taken from x1, with the current x kept.
                pathGroup.axisLineTo(curX, verticalLineTo.x1);
                curY = verticalLineTo.x1;
            } else if (segment instanceof PathSegment.CubicTo) {
                PathSegment.CubicTo cubicTo = (PathSegment.CubicTo) segment;
                pathGroup.cubicTo(cubicTo.x1, cubicTo.y1, cubicTo.x2, cubicTo.y2, cubicTo.x3, cubicTo.y3);
                // The second control point is an offset from the old current point, so it is
                // stored in absolute form before the current point moves. With current (10, 10),
                // x2 = 5, y2 = 0 and end offset (20, 0), the stored control is (15, 10) and the
                // new current point is (30, 10).
                ctrlX = cubicTo.x2 + curX;
                ctrlY = cubicTo.y2 + curY;
                curX += cubicTo.x3;
                curY += cubicTo.y3;
            } else if (segment instanceof PathSegment.SmoothCubicTo) {
                PathSegment.SmoothCubicTo smoothCubicTo = (PathSegment.SmoothCubicTo) segment;
                pathGroup.absCubicTo(smoothCubicTo.x1, smoothCubicTo.y1, smoothCubicTo.x2, smoothCubicTo.y2,
                        smoothCubicTo.x3, smoothCubicTo.y3);
                // All values are absolute, so they are stored as given.
                ctrlX = smoothCubicTo.x2;
                ctrlY = smoothCubicTo.y2;
                curX = smoothCubicTo.x3;
                curY = smoothCubicTo.y3;
            } else if (segment instanceof PathSegment.RelSmoothCubicTo) {
                float reflectY;
                float reflectX;
                // The first control offset reflects the last control point through the current
                // point and is given relative to it; with current (30, 10) and control (15, 10)
                // the offset is (15, 0). If the previous segment was not cubic, the offset is zero
                // and the control sits on the current point.
                if (previous.prevCubic) {
                    reflectY = curY - ctrlY;
                    reflectX = curX - ctrlX;
                } else {
                    reflectX = 0.0f;
                    reflectY = 0.0f;
                }
                PathSegment.RelSmoothCubicTo relSmoothCubicTo = (PathSegment.RelSmoothCubicTo) segment;
                pathGroup.cubicTo(reflectX, reflectY, relSmoothCubicTo.x1, relSmoothCubicTo.y1, relSmoothCubicTo.x2,
                        relSmoothCubicTo.y2);
                ctrlX = relSmoothCubicTo.x1 + curX;
                ctrlY = relSmoothCubicTo.y1 + curY;
                curX += relSmoothCubicTo.x2;
                curY += relSmoothCubicTo.y2;
            } else if (segment instanceof PathSegment.AbsSmoothCubicTo) {
                if (previous.prevCubic) {
                    // The reflection is written into curX and curY in place as the absolute first
                    // control point: current (30, 10) with control (15, 10) gives (45, 10). Both
                    // are overwritten with the end point below, so no later step sees the
                    // reflected value.
                    curY = 2.0f * curY - ctrlY;
                    curX = curX * 2.0f - ctrlX;
                }
                PathSegment.AbsSmoothCubicTo absSmoothCubicTo = (PathSegment.AbsSmoothCubicTo) segment;
                pathGroup.absCubicTo(curX, curY, absSmoothCubicTo.x1, absSmoothCubicTo.y1, absSmoothCubicTo.x2,
                        absSmoothCubicTo.y2);
                ctrlX = absSmoothCubicTo.x1;
                ctrlY = absSmoothCubicTo.y1;
                curX = absSmoothCubicTo.x2;
                curY = absSmoothCubicTo.y2;
            } else if (segment instanceof PathSegment.QuadTo) {
                PathSegment.QuadTo quadTo = (PathSegment.QuadTo) segment;
                float y1 = quadTo.y1;
                float x2 = quadTo.x2;
                float y2 = quadTo.y2;
                pathGroup.quadTo(quadTo.x1, y1, x2, y2);
                // Control and end are offsets from the old current point, so the control is made
                // absolute before curX and curY advance.
                ctrlX = quadTo.x1 + curX;
                ctrlY = y1 + curY;
                curX += x2;
                curY += y2;
            } else if (segment instanceof PathSegment.SmoothQuadTo) {
                PathSegment.SmoothQuadTo smoothQuadTo = (PathSegment.SmoothQuadTo) segment;
                float x1 = smoothQuadTo.x1;
                // The absolute end point goes into the current point before the call, which
                // receives the same values.
                ctrlY = smoothQuadTo.y1;
                curX = smoothQuadTo.x2;
                curY = smoothQuadTo.y2;
                pathGroup.smoothQuadTo(x1, ctrlY, curX, curY);
                ctrlX = smoothQuadTo.x1;
            } else if (segment instanceof PathSegment.RelQuadTo) {
                float reflectX;
                float reflectY;
                // As in the relative smooth cubic branch, the control offset is the reflection of
                // the last control point, or zero after a non-quadratic segment. It is kept in
                // absolute form as the new control point.
                if (previous.prevQuad) {
                    reflectX = curX - ctrlX;
                    reflectY = curY - ctrlY;
                } else {
                    reflectX = 0.0f;
                    reflectY = 0.0f;
                }
                PathSegment.RelQuadTo relQuadTo = (PathSegment.RelQuadTo) segment;
                float x1 = relQuadTo.x1;
                float y1 = relQuadTo.y1;
                pathGroup.quadTo(reflectX, reflectY, x1, y1);
                ctrlX = reflectX + curX;
                ctrlY = reflectY + curY;
                curX += relQuadTo.x1;
                curY += y1;
            } else if (segment instanceof PathSegment.RelSmoothQuadTo) {
                if (previous.prevQuad) {
                    // The reflected point overwrites curX and curY, is passed as the control point
                    // and is then kept as the stored control point.
                    curX = curX * 2.0f - ctrlX;
                    curY = 2.0f * curY - ctrlY;
                }
                PathSegment.RelSmoothQuadTo relSmoothQuadTo = (PathSegment.RelSmoothQuadTo) segment;
                float x1 = relSmoothQuadTo.x1;
                float y1 = relSmoothQuadTo.y1;
                pathGroup.smoothQuadTo(curX, curY, x1, y1);
                float nextX = relSmoothQuadTo.x1;
                ctrlX = curX;
                // The end values from x1 and y1 are assigned directly as the new current point.
                curX = nextX;
                ctrlY = curY;
                curY = y1;
            } else if (segment instanceof PathSegment.ArcTo) {
                PathSegment.ArcTo arcTo = (PathSegment.ArcTo) segment;
                // ctrlX and ctrlY hold the absolute end point, current plus offset. They stay as
                // the control point after the arc, since the end also becomes the current point.
                ctrlX = arcTo.x + curX;
                ctrlY = arcTo.y + curY;
                arcToBezier(pathGroup, curX, curY, ctrlX, ctrlY, arcTo.rx, arcTo.ry, arcTo.angle, arcTo.largeArc,
                        arcTo.sweep);
                curX = ctrlX;
                curY = ctrlY;
            } else if (segment instanceof PathSegment.ArcToDouble) {
                PathSegment.ArcToDouble arcToDouble = (PathSegment.ArcToDouble) segment;
                // Absolute end point, which becomes both the current point and the stored control
                // point.
                double endX = arcToDouble.x;
                ctrlY = arcToDouble.y;
                arcToBezier(pathGroup, curX, curY, endX, ctrlY, arcToDouble.rx, arcToDouble.ry, arcToDouble.angle,
                        arcToDouble.largeArc, arcToDouble.sweep);
                ctrlX = arcToDouble.x;
                curX = ctrlX;
                curY = ctrlY;
            }
            i++;
            // The next smooth segment reads its reflection flags from this one.
            previous = segment;
        }
    }

    // Approximates an elliptical arc with cubic Bezier segments of at most a quarter turn each.
    public static final void arcToBezier(Shape2 pathGroup, double startX, double startY, double endX, double endY,
            double radiusX, double radiusY, double angleDegrees, boolean largeArc, boolean sweep) {
        // Degrees to radians, so 90 becomes pi / 2.
        double angleRad = angleDegrees / 180 * 3.141592653589793;
        double cos = Math.cos(angleRad);
        double sin = Math.sin(angleRad);
        // Rotating both end points by minus the angle and dividing by the radii turns the ellipse
        // into a unit circle, where the center can be found with plain geometry.
        double startXp = (startY * sin + startX * cos) / radiusX;
        double startYp = (startY * cos + -startX * sin) / radiusY;
        double endXp = (endY * sin + endX * cos) / radiusX;
        double endYp = (endY * cos + -endX * sin) / radiusY;
        double dx = startXp - endXp;
        double dy = startYp - endYp;
        double midX = (startXp + endXp) / 2;
        double midY = (startYp + endYp) / 2;
        double distSq = dy * dy + dx * dx;
        // Coincident end points draw nothing, and returning here also avoids a division by zero on
        // the next line.
        if (distSq == 0.0) {
            return;
        }
        // For chord length d on a unit circle, the chord scaled by root = sqrt(1/d^2 - 1/4) gives
        // the distance sqrt(1 - d^2/4) from the chord midpoint to the center. disc is negative
        // when d exceeds 2, the diameter.
        double disc = 1.0 / distSq - 0.25;
        if (disc < 0.0) {
            // The radii are too small to reach the end point: scale them up and retry.
            double scale = (float) (Math.sqrt(distSq) / 1.99999);
            arcToBezier(pathGroup, startX, startY, endX, endY, radiusX * scale, radiusY * scale, angleDegrees,
                    largeArc, sweep);
            return;
        }
        double root = Math.sqrt(disc);
        double offsetX = dx * root;
        double offsetY = root * dy;
        double centerX;
        double centerY;
        // Two circles pass through both points. Equal largeArc and sweep flags pick the center on
        // one side of the chord, and unequal flags pick the other.
        if (largeArc == sweep) {
            centerX = midX - offsetY;
            centerY = midY + offsetX;
        } else {
            centerX = midX + offsetY;
            centerY = midY - offsetX;
        }
        double startAngle = Math.atan2(startYp - centerY, startXp - centerX);
        double sweepAngle = Math.atan2(endYp - centerY, endXp - centerX) - startAngle;
        // When its sign disagrees with the sweep flag, the sweep shifts by a full turn; with sweep
        // true, -pi/2 becomes 3pi/2.
        if (sweep != (sweepAngle >= 0.0)) {
            if (sweepAngle > 0.0) {
                sweepAngle -= 6.283185307179586;
            } else {
                sweepAngle += 6.283185307179586;
            }
        }
        // The center is scaled back by the radii and rotated by the angle into the caller's
        // coordinates.
        double scaledCenterX = centerX * radiusX;
        double scaledCenterY = centerY * radiusY;
        double rotatedCenterX = scaledCenterX * cos - scaledCenterY * sin;
        double rotatedCenterY = scaledCenterY * cos + scaledCenterX * sin;
        // Each piece spans at most pi / 4: a sweep of pi / 2 gives 2 pieces, and 3pi/2 gives 6.
        int segments = (int) Math.ceil(Math.abs(sweepAngle * 4 / 3.141592653589793));
        double cosTheta = Math.cos(angleRad);
        double sinTheta = Math.sin(angleRad);
        double cosStart = Math.cos(startAngle);
        double sinStart = Math.sin(startAngle);
        double negRadiusX = -radiusX;
        double negRxCos = negRadiusX * cosTheta;
        double rySin = radiusY * sinTheta;
        double negRxSin = negRadiusX * sinTheta;
        double ryCos = radiusY * cosTheta;
        double step = sweepAngle / segments;
        // derivX and derivY are the ellipse's derivative at the start angle, the tangent used for
        // the first control point.
        double derivX = negRxCos * sinStart - rySin * cosStart;
        int index = 0;
        double derivY = cosStart * ryCos + sinStart * negRxSin;
        while (index < segments) {
            double angle = startAngle + step;
            double sinAngle = Math.sin(angle);
            double cosAngle = Math.cos(angle);
            // Point on the rotated ellipse at the piece's end angle, in the caller's coordinates.
            double pointX = radiusX * cosTheta * cosAngle + rotatedCenterX - rySin * sinAngle;
            double pointY = ryCos * sinAngle + (radiusX * sinTheta * cosAngle + rotatedCenterY);
            double nextDerivX = negRxCos * sinAngle - rySin * cosAngle;
            double nextDerivY = cosAngle * ryCos + sinAngle * negRxSin;
            double delta = angle - startAngle;
            double tan = Math.tan(delta / 2);
            double sinDelta = Math.sin(delta);
            // alpha scales each tangent into a control-point offset; for a piece of pi / 4 it is
            // about 0.265.
            double alpha = (Math.sqrt(3.0 * tan * tan + 4) - 1) * sinDelta / 3;
            // The first control point is the start plus alpha times the start tangent, and the
            // second is the end minus alpha times the end tangent.
            pathGroup.absCubicTo((float) (derivX * alpha + startX), (float) (derivY * alpha + startY),
                    (float) (pointX - alpha * nextDerivX), (float) (pointY - alpha * nextDerivY), (float) pointX,
                    (float) pointY);
            index++;
            // The end point, angle and tangent carry over as the start of the next piece.
            startX = pointX;
            startY = pointY;
            startAngle = angle;
            derivY = nextDerivY;
            derivX = nextDerivX;
        }
    }
}
