/*
 * Reads one shape object from a token reader, collecting a closed flag (c), vertices (v) and in
 * and out tangent lists (i, o). From these it builds a pa0 made of an initial point, the closed
 * flag and cubic segments. Each tangent is added to its vertex to give an absolute control point.
 * INSTANCE is a shared parser that keeps no state between calls.
 */
package com.torvavel.weather;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements sn0 {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    /**
     * The key order fixes the case numbers below: c=0, v=1, i=2, o=3.
     */
    public static final BB.oCUgn NAMES = BB.oCUgn.oCUgn("c", "v", "i", "o");

    @Override
    public Object HDYaa(BB reader, float scale) {
        // The shape object may be wrapped in one extra array.
        if (reader.Ro() == BB.KeS.BEGIN_ARRAY) {
            reader.KeS();
        }

        List<PointF> inPoints = null;
        List<PointF> outPoints = null;
        List<PointF> vertices = null;
        boolean closed = false;

        reader.oeTm();

        while (reader.fXLg()) {
            switch (reader.KZg(NAMES)) {
                case 0:
                    closed = reader.pYome();
                    break;
                case 1:
                    vertices = PointListParser.parse(reader, scale);
                    break;
                case 2:
                    inPoints = PointListParser.parse(reader, scale);
                    break;
                case 3:
                    outPoints = PointListParser.parse(reader, scale);
                    break;
                default:
                    reader.S();
                    reader.dRh();
                    break;
            }
        }

        reader.v8nJV();

        if (reader.Ro() == BB.KeS.END_ARRAY) {
            reader.G5D();
        }

        // All three lists are required even when vertices is empty; the closed flag defaults to
        // false.
        if (inPoints == null || outPoints == null || vertices == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }

        pa0 shapeData;
        if (vertices.isEmpty()) {
            // A shape without vertices becomes an empty open shape.
            shapeData = new pa0(new PointF(), false, Collections.emptyList());
        } else {
            int length = vertices.size();
            PointF initialPoint = vertices.get(0);
            ArrayList<CubicSegment> cubicSegments = new ArrayList<>(length);
            // Segment i runs from vertex i-1 to vertex i, so n vertices give n-1 segments.
            // Example: v0=(0,0), o0=(1,0), v1=(10,0), i1=(-1,0) gives control points (1,0) and
            // (9,0), ending at (10,0).
            for (int i = 1; i < length; i++) {
                PointF vertex = vertices.get(i);
                PointF previousVertex = vertices.get(i - 1);

                // inPoints needs an entry for every vertex and outPoints one for every vertex that
                // starts a segment; shorter lists throw IndexOutOfBoundsException.
                PointF cp1 = outPoints.get(i - 1);
                PointF cp2 = inPoints.get(i);
                PointF shapeCP1 = GeometryUtils.addPoints(previousVertex, cp1);
                PointF shapeCP2 = GeometryUtils.addPoints(vertex, cp2);

                cubicSegments.add(new CubicSegment(shapeCP1, shapeCP2, vertex));
            }

            // Closing adds one more segment from the last vertex back to vertex 0, using the last
            // out tangent and the first in tangent.
            if (closed) {
                PointF vertex = vertices.get(0);
                PointF previousVertex = vertices.get(length - 1);
                PointF cp1 = outPoints.get(length - 1);
                PointF cp2 = inPoints.get(0);
                PointF shapeCP1 = GeometryUtils.addPoints(previousVertex, cp1);
                PointF shapeCP2 = GeometryUtils.addPoints(vertex, cp2);

                cubicSegments.add(new CubicSegment(shapeCP1, shapeCP2, vertex));
            }

            shapeData = new pa0(initialPoint, closed, cubicSegments);
        }

        return shapeData;
    }
}
