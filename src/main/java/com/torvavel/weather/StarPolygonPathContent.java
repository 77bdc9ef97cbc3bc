/*
 * Builds and caches the path of a star or polygon from animated point count, position, rotation,
 * radius and roundness values. The constructor creates one animation per property, registers it
 * with the layer and subscribes to it; any update clears pathValid and invalidates the drawable,
 * so the next getPath call rebuilds the path. getPath draws the shape centred on the origin,
 * offsets it to the current position, closes it and passes it through the trim-path modifiers
 * collected by setContents before caching it. addValueCallback routes property overrides to the
 * matching animation.
 */
package com.torvavel.weather;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the path of a star or polygon shape.
 */
public final class StarPolygonPathContent implements Content, TypeConverter.UpdateListener, KeyPathElement {
    public final Path path = new Path();
    public final String name;
    public final boolean hidden;
    public final ImageRequest drawable;
    /**
     * The constructor compares this raw code with 1, while getPath branches on the ordinal
     * returned by TypeOrdinals.ordinalOf.
     */
    public final int type;

    /**
     * Like innerRadius, this is null unless type is 1.
     */
    public final FloatAnimation innerRoundness;

    public final FloatAnimation outerRoundedness;
    public final FloatAnimation rotation;
    public final FloatAnimation points;
    public final TypeConverter<?, PointF> position;
    public final FloatAnimation innerRadius;
    public final FloatAnimation outerRadius;
    public final boolean reversed;
    /**
     * Collects the simultaneous trim-path modifiers found in setContents; drawPaths applies them
     * to the finished path.
     */
    public final GenericHolder trimPaths = new GenericHolder(0);

    /**
     * True while path matches the current animation values; cleared by onValueChanged.
     */
    public boolean pathValid;

    public StarPolygonPathContent(ImageRequest drawable, AnimationTarget layer, StarShapeContent star) {
        this.drawable = drawable;
        name = star.name;
        type = star.type;
        hidden = star.hidden;
        reversed = star.reversed;

        points = (FloatAnimation) star.points.createAnimation();
        position = star.position.createAnimation();
        rotation = (FloatAnimation) star.rotation.createAnimation();
        outerRadius = (FloatAnimation) star.outerRadius.createAnimation();
        outerRoundedness = (FloatAnimation) star.outerRoundedness.createAnimation();
        // Only a star has an inner radius and inner roundness.
        if (type == 1) {
            // The inner animations are only created, registered and listened to when type is 1;
            // otherwise they stay null and every later use of them is guarded or skipped.
            innerRadius = (FloatAnimation) star.innerRadius.createAnimation();
            innerRoundness = (FloatAnimation) star.innerRoundedness.createAnimation();
        } else {
            innerRadius = null;
            innerRoundness = null;
        }

        layer.addAnimation(points);
        layer.addAnimation(position);
        layer.addAnimation(rotation);
        layer.addAnimation(outerRadius);
        layer.addAnimation(outerRoundedness);
        if (type == 1) {
            layer.addAnimation(innerRadius);
            layer.addAnimation(innerRoundness);
        }
        points.addUpdateListener(this);
        position.addUpdateListener(this);
        rotation.addUpdateListener(this);
        outerRadius.addUpdateListener(this);
        outerRoundedness.addUpdateListener(this);
        if (type == 1) {
            innerRadius.addUpdateListener(this);
            innerRoundness.addUpdateListener(this);
        }
    }

    @Override
    public final void onValueChanged() {
        // Clearing the flag before invalidating makes the redraw triggered by invalidateSelf
        // rebuild the path instead of reusing the cached one.
        pathValid = false;
        drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<AnimationResult2> contentsBefore, List<AnimationResult2> contentsAfter) {
        // Only contentsBefore is scanned; contentsAfter is not used.
        for (int i = 0; i < contentsBefore.size(); i++) {
            AnimationResult2 content = contentsBefore.get(i);
            if (content instanceof PathModifier) {
                PathModifier pathModifier = (PathModifier) content;
                // Trim paths in any other merge mode are not attached to this content.
                if (pathModifier.mode == TrimPathShape.MergeMode.SIMULTANEOUSLY) {
                    ((ArrayList) trimPaths.contents).add(pathModifier);
                    pathModifier.attach(this);
                }
            }
        }
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final Path getPath() {
        if (pathValid) {
            return path;
        }
        path.reset();

        // A hidden shape yields an empty path that is still marked valid, so it is not rebuilt
        // until a value changes.
        if (hidden) {
            pathValid = true;
            return path;
        }
        // Ordinal 0 draws a star and 1 a polygon; for any other ordinal the path stays empty apart
        // from the close and the trim paths below.
        int type = TypeOrdinals.ordinalOf(this.type);
        if (type == 0) {
            // Star: the points alternate between the inner and the outer radius.
            float numPoints = (Float) points.getCurrentValue();
            // Start at the top.
            double currentAngle = Math.toRadians(
                    (rotation != null ? ((Float) rotation.getCurrentValue()).floatValue() : 0.0) - 90.0);
            // For 5 points this is 2π/5, about 72 degrees per point, and each half step between an
            // outer and an inner vertex is 36 degrees.
            float anglePerPoint = (float) (2 * Math.PI / numPoints);
            if (reversed) {
                // Go in the other direction.
                anglePerPoint *= -1;
            }
            float halfAnglePerPoint = anglePerPoint / 2f;
            // The fractional part of the point count, e.g. 5.5 gives 0.5 and 5 gives 0.
            float partialPointAmount = numPoints - (int) numPoints;
            if (partialPointAmount != 0) {
                // With a fractional count the start is rotated by the missing share of a half
                // step, e.g. 5.5 points turn it by 0.5 × 32.7, about 16.4 degrees.
                currentAngle += (1f - partialPointAmount) * halfAnglePerPoint;
            }
            float outerRadiusValue = (Float) outerRadius.getCurrentValue();
            float innerRadiusValue = (Float) innerRadius.getCurrentValue();
            // Roundness values are percentages, so 50 becomes 0.5; a null animation counts as 0.
            float innerRoundednessValue = innerRoundness != null
                    ? (Float) innerRoundness.getCurrentValue() / 100f : 0f;
            float outerRoundednessValue = outerRoundedness != null
                    ? (Float) outerRoundedness.getCurrentValue() / 100f : 0f;
            float x;
            float y;
            float partialPointRadius;
            if (partialPointAmount != 0) {
                // For a fractional count the first vertex uses a radius computed by this helper
                // from the outer radius, the inner radius and the fractional amount; the last
                // vertex in the loop reuses it so the outline ends where it began.
                partialPointRadius = com.bytedance.sdk.openadsdk.core.oCUgn.oCUgn(
                        outerRadiusValue, innerRadiusValue, partialPointAmount, innerRadiusValue);
                x = (float) (Math.cos(currentAngle) * partialPointRadius);
                y = (float) (Math.sin(currentAngle) * partialPointRadius);
                path.moveTo(x, y);
                // The first step after a partial start covers only the fractional share of a half
                // step.
                currentAngle += anglePerPoint * partialPointAmount / 2f;
            } else {
                partialPointRadius = 0;
                x = (float) (Math.cos(currentAngle) * outerRadiusValue);
                y = (float) (Math.sin(currentAngle) * outerRadiusValue);
                path.moveTo(x, y);
                // For a whole count the outline starts on the outer radius and the next vertex is
                // half a point away.
                currentAngle += halfAnglePerPoint;
            }


            // Two vertices per point, each whole or partial: 5 points give 10, 5.5 points give 12.
            double numPointsTimesTwo = Math.ceil(numPoints) * 2;
            for (int i = 0; i < numPointsTimesTwo; i++) {
                // The start vertex is on the outer radius, so even indices land on the inner
                // radius and odd ones on the outer.
                float currentRadius = i % 2 == 0 ? innerRadiusValue : outerRadiusValue;
                float dTheta = halfAnglePerPoint;
                // If the amount of points is not a whole number, the last two segments only
                // cover the partial part of a point.
                if (partialPointRadius != 0 && i == numPointsTimesTwo - 2) {
                    // For 5.5 points, index 10 steps by 65.5 × 0.5 / 2, about 16.4 degrees,
                    // instead of a full half step.
                    dTheta = anglePerPoint * partialPointAmount / 2f;
                }
                if (partialPointRadius != 0 && i == numPointsTimesTwo - 1) {
                    currentRadius = partialPointRadius;
                }
                float previousX = x;
                float previousY = y;
                x = (float) (Math.cos(currentAngle) * currentRadius);
                y = (float) (currentRadius * Math.sin(currentAngle));

                // With both roundness values at 0 the edges are straight lines.
                if (innerRoundednessValue == 0 && outerRoundednessValue == 0) {
                    path.lineTo(x, y);
                } else {
                    // Each handle direction is the vertex's polar angle minus 90 degrees, a
                    // tangent to the circle through that vertex.
                    float cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2f);
                    float cp1Dx = (float) Math.cos(cp1Theta);
                    float cp1Dy = (float) Math.sin(cp1Theta);

                    float cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2f);
                    float cp2Dx = (float) Math.cos(cp2Theta);
                    float cp2Dy = (float) Math.sin(cp2Theta);

                    // An even index goes from an outer vertex to an inner one, so the first handle
                    // uses the outer radius and roundness and the second the inner; odd indices
                    // swap them.
                    float cp1Roundedness = i % 2 == 0 ? outerRoundednessValue : innerRoundednessValue;
                    float cp2Roundedness = i % 2 == 0 ? innerRoundednessValue : outerRoundednessValue;
                    float cp1Radius = i % 2 == 0 ? outerRadiusValue : innerRadiusValue;
                    float cp2Radius = i % 2 == 0 ? innerRadiusValue : outerRadiusValue;

                    // Handle length is the vertex radius times its roundness times a fixed factor,
                    // so a roundness of 0 on one side gives a sharp corner there.
                    float cp1x = cp1Radius * cp1Roundedness * 0.47829f * cp1Dx;
                    float cp1y = cp1Radius * cp1Roundedness * 0.47829f * cp1Dy;
                    float cp2x = cp2Radius * cp2Roundedness * 0.47829f * cp2Dx;
                    float cp2y = cp2Radius * cp2Roundedness * 0.47829f * cp2Dy;

                    // With a fractional count the first handle and the last handle are shortened
                    // by the fractional amount to match the smaller partial point.
                    if (partialPointAmount != 0) {
                        if (i == 0) {
                            cp1x *= partialPointAmount;
                            cp1y *= partialPointAmount;
                        } else if (i == numPointsTimesTwo - 1) {
                            cp2x *= partialPointAmount;
                            cp2y *= partialPointAmount;
                        }
                    }

                    // The first handle is taken from the previous vertex against its tangent, the
                    // second from the new vertex along its tangent.
                    path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x,
                            y + cp2y, x, y);
                }

                currentAngle += dTheta;
            }
            // The outline was built around the origin; the offset moves its centre to the animated
            // position.
            PointF position = this.position.getCurrentValue();
            path.offset(position.x, position.y);
            path.close();
        } else if (type == 1) {
            // Polygon: every point lies on the outer radius.
            int numPoints = (int) Math.floor(((Float) points.getCurrentValue()).floatValue());
            float rotationValue = rotation == null ? 0 : (Float) rotation.getCurrentValue();
            // Start at the top.
            double currentAngle = Math.toRadians(rotationValue - 90.0);

            float roundedness = (Float) outerRoundedness.getCurrentValue() / 100f;
            float outerRadiusValue = (Float) outerRadius.getCurrentValue();
            float x = (float) (Math.cos(currentAngle) * outerRadiusValue);
            float y = (float) (Math.sin(currentAngle) * outerRadiusValue);
            path.moveTo(x, y);
            // The polygon uses the whole part of the point count, e.g. 4.7 gives 4, and 6 points
            // give 60 degrees per vertex, so the sixth step returns to the starting vertex at the
            // top.
            double anglePerPoint = (float) (2 * Math.PI / numPoints);
            currentAngle += anglePerPoint;
            // numPoints is already whole, so the loop runs exactly numPoints times.
            int endPointIndex = (int) Math.ceil(numPoints);
            for (int i = 0; i < endPointIndex; i++) {
                float previousX = x;
                float previousY = y;
                x = (float) (Math.cos(currentAngle) * outerRadiusValue);
                y = (float) (Math.sin(currentAngle) * outerRadiusValue);

                // A roundedness of 0 keeps straight edges; otherwise each edge is a cubic with
                // tangent handles.
                if (roundedness != 0f) {
                    double prevTangentAngle = (float) (Math.atan2(previousY, previousX) - Math.PI / 2f);
                    float previousCp1x = (float) Math.cos(prevTangentAngle);
                    float previousCp1y = (float) Math.sin(prevTangentAngle);

                    double tangentAngle = (float) (Math.atan2(y, x) - Math.PI / 2f);
                    float previousCp2x = (float) Math.cos(tangentAngle);
                    float previousCp2y = (float) Math.sin(tangentAngle);

                    // Handle length is a quarter of outer radius times roundedness, e.g. radius
                    // 100 and roundedness 0.4 give 10.
                    float cp2Dist = outerRadiusValue * roundedness * 0.25f;

                    previousCp1x *= cp2Dist;
                    previousCp1y *= cp2Dist;
                    previousCp2x *= cp2Dist;
                    previousCp2y *= cp2Dist;

                    path.cubicTo(previousX - previousCp1x, previousY - previousCp1y,
                            x + previousCp2x, y + previousCp2y,
                            x,
                            y);
                } else {
                    path.lineTo(x, y);
                }

                currentAngle += anglePerPoint;
            }
            PointF position = this.position.getCurrentValue();
            path.offset(position.x, position.y);
            path.close();
        }
        // This close also runs for types that draw nothing, and follows the close already made in
        // each branch.
        path.close();

        // Trim paths are applied before the cache flag is set, so the cached path is the trimmed
        // one.
        trimPaths.drawPaths(path);
        pathValid = true;
        return path;
    }

    @Override
    public final <T> void addValueCallback(
            T property, ValueCallback2<T> callback) {
        // Each property key sets the callback of one animation; inner radius and inner roundness
        // keys are ignored when those animations are null, and unknown keys are ignored.
        if (property == Properties.POLYSTAR_POINTS) {
            points.setValueCallback((ValueCallback2<Float>) callback);
        } else if (property == Properties.POLYSTAR_ROTATION) {
            rotation.setValueCallback((ValueCallback2<Float>) callback);
        } else if (property == Properties.POSITION) {
            position.setValueCallback((ValueCallback2<PointF>) callback);
        } else if (property == Properties.POLYSTAR_INNER_RADIUS && innerRadius != null) {
            innerRadius.setValueCallback((ValueCallback2<Float>) callback);
        } else if (property == Properties.POLYSTAR_OUTER_RADIUS) {
            outerRadius.setValueCallback((ValueCallback2<Float>) callback);
        } else if (property == Properties.POLYSTAR_INNER_ROUNDEDNESS
                && innerRoundness != null) {
            innerRoundness.setValueCallback((ValueCallback2<Float>) callback);
        } else if (property == Properties.POLYSTAR_OUTER_ROUNDEDNESS) {
            outerRoundedness.setValueCallback((ValueCallback2<Float>) callback);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        // Key-path matching for this content is delegated to MathUtils.addMatchingChild.
        MathUtils.addMatchingChild(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }
}
