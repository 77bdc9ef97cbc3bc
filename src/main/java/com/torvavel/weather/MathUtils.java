/*
 * Static float and point helpers, plus a Lottie key-path matcher.
 */
package com.torvavel.weather;

import android.graphics.PointF;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.KeyPath;

import java.util.ArrayList;

public final class MathUtils {
    public static final int ceilToInt(float f) {
        // The value is ceiled before rounding, so 2.1f gives 3 and -2.1f gives -2.
        return Math.round((float) Math.ceil(f));
    }

   public static final PointF ZERO = new PointF();

   public static float clamp(float value, float min, float max) {
      return Math.max(min, Math.min(max, value));
   }

   // Modulo of the truncated values that rounds the quotient towards negative infinity
   public static int floorMod(float dividend, float divisor) {
      // Both inputs are truncated first. A divisor below 1 in magnitude becomes 0, and the int
      // division then throws ArithmeticException.
      int x = (int) dividend;
      int y = (int) divisor;
      int quotient = x / y;
      boolean sameSign = (x ^ y) >= 0;
      int remainder = x % y;
      // Example: -7 and 3 give quotient -2 and remainder -1. The signs differ, so the quotient
      // becomes -3 and the result is 2, not -1.
      return x - y * (!sameSign && remainder != 0 ? quotient - 1 : quotient);
   }

   public static float lerp(float fraction, float start, float end) {
      return com.bytedance.sdk.openadsdk.core.oCUgn.oCUgn(start, fraction, end, fraction);
   }

   public static PointF addPoints(PointF first, PointF second) {
      // Returns a new point and leaves both inputs unchanged.
      PointF sum = new PointF();
      sum.set(first.x + second.x, first.y + second.y);
      return sum;
   }

   public static void addMatchingChild(KeyPath source, int depth, ArrayList list, KeyPath current, KeyPathElementContent node) {
      // A node is added only when the source path fully resolves to its name at this depth. The
      // added path is current extended by that name and resolved to the node.
      if (source.fullyResolvesTo(node.getName(), depth)) {
         String name = node.getName();
         KeyPath extended = current.addKey(name);
         KeyPath resolved = extended.resolve(node);
         list.add(resolved);
      }

   }
}
