/*
 * Interpolates between the two ShapeData values of a keyframe and turns the result into an android
 * Path. Each call writes into the same interpolatedShape and path fields, so the returned Path is
 * overwritten by the next call. Start points and every curve's two control points and end point
 * are blended by MathUtils.lerp with the given progress. Any shapeModifiers are then applied in
 * turn, and the final shape is traced into the path, straight segments as lines and the rest as
 * cubics.
 */
package com.torvavel.weather;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeKeyframeAnimator extends TypeConverter {
    public final ShapeData interpolatedShape = new ShapeData();
    public final Path path = new Path();

    /**
     * Null means no modifiers; each entry is cast to ResultMapper when applied.
     */
    public ArrayList shapeModifiers;

    public ShapeKeyframeAnimator(List keyframes) {
        super(keyframes);
    }

    @Override
    public final Object interpolateValue(Keyframe keyframe, float progress) {
        ShapeData shapeData1 = (ShapeData) keyframe.startValue;
        ShapeData shapeData2 = (ShapeData) keyframe.endValue;

        ShapeData interpolated = interpolatedShape;
        if (interpolated.startPoint == null) {
            interpolated.startPoint = new PointF();
        }
        // The result is closed if either keyframe shape is closed.
        interpolated.closed = shapeData1.closed || shapeData2.closed;

        if (shapeData1.curves.size() != shapeData2.curves.size()) {
            LogUtil.warn("Curves must have the same number of control points. Shape 1: "
                    + shapeData1.curves.size() + "\tShape 2: " + shapeData2.curves.size());
        }

        // A count mismatch only logs a warning; the extra curves of the longer shape are skipped,
        // e.g. 4 and 6 curves give 4.
        int points = Math.min(shapeData1.curves.size(), shapeData2.curves.size());
        // The reused curve list is grown or trimmed to exactly points entries so curves left from
        // an earlier, longer shape are not drawn.
        if (interpolated.curves.size() < points) {
            for (int i = interpolated.curves.size(); i < points; i++) {
                interpolated.curves.add(new CubicSegment());
            }
        } else if (interpolated.curves.size() > points) {
            for (int i = interpolated.curves.size() - 1; i >= points; i--) {
                interpolated.curves.remove(interpolated.curves.size() - 1);
            }
        }

        PointF startPoint = shapeData1.startPoint;
        PointF endPoint = shapeData2.startPoint;
        interpolated.setPoint(
                MathUtils.lerp(startPoint.x, endPoint.x, progress),
                MathUtils.lerp(startPoint.y, endPoint.y, progress)
        );

        // Each index is computed independently, so the reverse loop order does not change the
        // result.
        for (int i = interpolated.curves.size() - 1; i >= 0; i--) {
            CubicSegment curve1 = (CubicSegment) shapeData1.curves.get(i);
            CubicSegment curve2 = (CubicSegment) shapeData2.curves.get(i);

            PointF cp1 = curve1.control1;
            PointF cp2 = curve1.control2;
            PointF vertex = curve1.end;

            PointF cp1_2 = curve2.control1;
            PointF cp2_2 = curve2.control2;
            PointF vertex2 = curve2.end;

            ((CubicSegment) interpolated.curves.get(i)).control1.set(
                    MathUtils.lerp(cp1.x, cp1_2.x, progress),
                    MathUtils.lerp(cp1.y, cp1_2.y, progress));

            ((CubicSegment) interpolated.curves.get(i)).control2.set(
                    MathUtils.lerp(cp2.x, cp2_2.x, progress),
                    MathUtils.lerp(cp2.y, cp2_2.y, progress));

            ((CubicSegment) interpolated.curves.get(i)).end.set(
                    MathUtils.lerp(vertex.x, vertex2.x, progress),
                    MathUtils.lerp(vertex.y, vertex2.y, progress));
        }

        // Mappers run from the last entry to the first, each receiving the previous result; the
        // object returned last is the one traced into the path.
        if (shapeModifiers != null) {
            for (int i = shapeModifiers.size() - 1; i >= 0; i--) {
                interpolated = ((ResultMapper) shapeModifiers.get(i)).mapResult(interpolated);
            }
        }
        final Path path = this.path;
        path.reset();
        PointF startPointPos = interpolated.startPoint;
        path.moveTo(startPointPos.x, startPointPos.y);
        // currentPoint tracks the pen position, and it is the shared MathUtils.ZERO instance, so
        // that point's value changes on every call.
        PointF currentPoint = MathUtils.ZERO;
        currentPoint.set(startPointPos.x, startPointPos.y);
        for (int i = 0; i < interpolated.curves.size(); i++) {
            CubicSegment curve = (CubicSegment) interpolated.curves.get(i);
            PointF cp1 = curve.control1;
            PointF cp2 = curve.control2;
            PointF endPos = curve.end;
            // When the first control equals the pen position and the second equals the end, the
            // segment is straight and is drawn with lineTo instead of cubicTo.
            if (cp1.equals(currentPoint) && cp2.equals(endPos)) {
                path.lineTo(endPos.x, endPos.y);
            } else {
                path.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, endPos.x, endPos.y);
            }
            currentPoint.set(endPos.x, endPos.y);
        }
        if (interpolated.closed) {
            path.close();
        }
        return path;
    }
}
