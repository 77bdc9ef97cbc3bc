/*
 * Declares one operation that maps a ShapeData to another ShapeData.
 */
package com.torvavel.weather;

public interface ResultMapper extends AnimationResult2 {
    ShapeData mapResult(ShapeData shapeData);
}
