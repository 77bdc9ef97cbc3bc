/*
 * Base for shapes that build a Path from a start point to an end point; the constructors store
 * nothing.
 */
package com.torvavel.weather;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

public abstract class PathShape {
   public PathShape() {}

   public PathShape(Context context, AttributeSet attrs) {}

   public abstract Path getPath(float startX, float startY, float endX, float endY);
}
