/*
 * Holds two control points and an end point as mutable PointF objects.
 */
package com.torvavel.weather;

import android.annotation.SuppressLint;
import android.graphics.PointF;

public final class CubicSegment {
   public final PointF control1;
   public final PointF control2;
   public final PointF end;

   /**
    * Each point starts as a fresh PointF at 0,0.
    */
   public CubicSegment() {
      this.control1 = new PointF();
      this.control2 = new PointF();
      this.end = new PointF();
   }

   /**
    * Stores the given PointF references as they are, so later changes to those points are seen
    * here.
    */
   public CubicSegment(PointF control1, PointF control2, PointF end) {
      this.control1 = control1;
      this.control2 = control2;
      this.end = end;
   }

   @Override
   @SuppressLint({"DefaultLocale"})
   public String toString() {
      // Prints the end point first as v, then cp1 and cp2, each to two decimals, for example
      // v=1.00,2.50 cp1=0.00,0.00 cp2=3.25,1.00. The decimal separator follows the default locale.
      return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", Float.valueOf(this.end.x), Float.valueOf(this.end.y), Float.valueOf(this.control1.x), Float.valueOf(this.control1.y), Float.valueOf(this.control2.x), Float.valueOf(this.control2.y));
   }
}
