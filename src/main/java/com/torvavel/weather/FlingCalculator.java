/*
 * Precomputes at class load a 101-entry lookup of fling distance against time, and calculate
 * interpolates in it. For each time sample i/100, bisection finds the curve parameter at which a
 * time cubic equals that sample, and the table stores a distance cubic evaluated at that same
 * parameter; entry 100 is pinned to 1. calculate clamps its argument, finds the two samples around
 * it and returns the slope between them with a distance coefficient as a FlingResult.
 */
package com.torvavel.weather;

public final class FlingCalculator {

   // Fling distance sampled at 100 evenly spaced points in time, plus the end point.
   public static final float[] SPLINE_TABLE = new float[101];

   static {
      float[] splineTimes = new float[101];
      // xMin is not reset per sample: the time cubic rises with its parameter and the samples rise
      // with i, so the last lower bound found for one sample is still below the answer for the
      // next.
      float xMin = 0.0F;
      float yMin = 0.0F;
      for (int i = 0; i < 100; i++) {
         float alpha = (float) i / 100;
         float xMax = 1.0F;
         float x;
         float oneMinusX;
         float coef;
         float cubeX;
         // Bisect until the curve reaches alpha.
         while (true) {
            x = (xMax - xMin) / 2.0F + xMin;
            oneMinusX = 1.0F - x;
            coef = x * 3.0F * oneMinusX;
            cubeX = x * x * x;
            float tx = (x * 0.35000002F + oneMinusX * 0.175F) * coef + cubeX;
            // Stops once the time cubic is within 1e-05 of the sample; otherwise the half of the
            // interval that holds the sample is kept.
            if (Math.abs(tx - alpha) < 1e-05) {
               break;
            }
            if (tx > alpha) {
               xMax = x;
               continue;
            }
            xMin = x;
         }
         // Evaluates the distance cubic, 3x(1-x)(0.5(1-x)+x)+x^3, at the parameter just found.
         SPLINE_TABLE[i] = (oneMinusX * 0.5F + x) * coef + cubeX;
         float yMax = 1.0F;
         float y;
         float oneMinusY;
         float coefY;
         float cubeY;
         while (true) {
            y = (yMax - yMin) / 2.0F + yMin;
            oneMinusY = 1.0F - y;
            coefY = y * 3.0F * oneMinusY;
            cubeY = y * y * y;
            float dy = (oneMinusY * 0.5F + y) * coefY + cubeY;
            if (Math.abs(dy - alpha) < 1e-05) {
               break;
            }
            if (dy > alpha) {
               yMax = y;
               continue;
            }
            yMin = y;
         }
         splineTimes[i] = (y * 0.35000002F + oneMinusY * 0.175F) * coefY + cubeY;
      }
      splineTimes[100] = 1.0F;
      SPLINE_TABLE[100] = 1.0F;
   }

   public static FlingResult calculate(float time) {
      float velocityCoefficient = 0.0F;
      float distanceCoefficient = 1.0F;
      // A negative time reads sample 0, and a time of 1 or more skips the lookup and returns
      // distance 1 with velocity 0.
      float t = kotlin.ranges.RangesKt.coerceIn(time, 0.0F, 1.0F);
      float steps = 100;
      int index = (int) (steps * t);
      if (index < 100) {
         // Interpolate linearly between the two neighbouring samples.
         float tInf = index / steps;
         int nextIndex = index + 1;
         float[] table = FlingCalculator.SPLINE_TABLE;
         float dInf = table[index];
         // The denominator is one step, 0.01, so the slope is 100 times the sample difference; for
         // t = 0.257 the index is 25 and the slope uses entries 25 and 26.
         velocityCoefficient = (table[nextIndex] - dInf) / (nextIndex / steps - tInf);
         distanceCoefficient = com.bytedance.sdk.openadsdk.core.oCUgn.oCUgn(t, tInf, velocityCoefficient, dInf);
      }
      return new FlingResult(distanceCoefficient, velocityCoefficient);
   }

   public static final class FlingResult {
      public final float distanceCoefficient;
      public final float velocityCoefficient;

      public FlingResult(float distanceCoefficient, float velocityCoefficient) {
         this.distanceCoefficient = distanceCoefficient;
         this.velocityCoefficient = velocityCoefficient;
      }

      @Override
      public final boolean equals(Object o) {
         if (this == o) {
            return true;
         }
         if (!(o instanceof FlingResult)) {
            return false;
         }
         FlingResult other = (FlingResult) o;
         // Float.compare counts NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
         if (Float.compare(distanceCoefficient, other.distanceCoefficient) != 0) {
            return false;
         }
         return Float.compare(velocityCoefficient, other.velocityCoefficient) == 0;
      }

      @Override
      public final int hashCode() {
         int result = Float.floatToIntBits(distanceCoefficient) * 31;
         return Float.floatToIntBits(velocityCoefficient) + result;
      }

      @Override
      public final String toString() {
         return ToStringHelper.appendFloatAndChar(new StringBuilder("FlingResult(distanceCoefficient=").append(distanceCoefficient)
               .append(", velocityCoefficient="), velocityCoefficient, ')');
      }
   }
}
