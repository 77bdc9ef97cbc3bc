/*
 * Immutable value type for a rectangle given by four float edges and four corner radii, each
 * radius packed into a long that carries an x and a y radius. equals and hashCode both cover all
 * eight fields, and toString picks one of three formats depending on how far the radii agree.
 */
package com.torvavel.weather;

public final class RoundRect {

   public final float left;
   public final float top;
   public final float right;
   public final float bottom;
   public final long topLeftRadius;
   public final long topRightRadius;
   public final long bottomRightRadius;
   public final long bottomLeftRadius;

   static {
      RoundRects.of(0.0F, 0.0F, 0.0F, 0.0F, 0L);
   }

   public RoundRect(float left, float top, float right, float bottom,
         long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
      super();
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.topLeftRadius = topLeftRadius;
      this.topRightRadius = topRightRadius;
      this.bottomRightRadius = bottomRightRadius;
      this.bottomLeftRadius = bottomLeftRadius;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof RoundRect)) return false;

      RoundRect that = (RoundRect) other;

      // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
      if (Float.compare(left, that.left) != 0) return false;
      if (Float.compare(top, that.top) != 0) return false;
      if (Float.compare(right, that.right) != 0) return false;
      if (Float.compare(bottom, that.bottom) != 0) return false;

      if (!ShapeMath.longsEqual(this.topLeftRadius, that.topLeftRadius)) return false;
      if (!ShapeMath.longsEqual(this.topRightRadius, that.topRightRadius)) return false;
      if (!ShapeMath.longsEqual(this.bottomRightRadius, that.bottomRightRadius)) return false;
      return ShapeMath.longsEqual(this.bottomLeftRadius, that.bottomLeftRadius);
   }

   @Override
   public final int hashCode() {
      int result = Float.floatToIntBits(left) * 31;
      result = HashUtil.combine(top, result, 31);
      result = HashUtil.combine(right, result, 31);
      result = HashUtil.combine(bottom, result, 31);

      // Each radius is folded to an int by XOR of its high and low 32 bits, as Long.hashCode does,
      // then mixed into the running result by adding and multiplying by 31.
      result = 31 * (result + (int)(topLeftRadius ^ (topLeftRadius >>> 32)));
      result = 31 * (result + (int)(topRightRadius ^ (topRightRadius >>> 32)));
      result = 31 * (result + (int)(bottomRightRadius ^ (bottomRightRadius >>> 32)));
      return result + (int)(bottomLeftRadius ^ (bottomLeftRadius >>> 32));
   }

   @Override
   public final String toString() {
      // The edges are formatted in left, top, right, bottom order and shared by all three output
      // formats.
      String strRect = AlertIconMapper.toFixedString(left) + ", " + AlertIconMapper.toFixedString(top) + ", " + AlertIconMapper.toFixedString(right) + ", " + AlertIconMapper.toFixedString(bottom);
      if (ShapeMath.longsEqual(topLeftRadius, topRightRadius) &&
            ShapeMath.longsEqual(topRightRadius, bottomRightRadius)
         && ShapeMath.longsEqual(bottomRightRadius, bottomLeftRadius)) {
         // All corners share one radius; the x radius sits in the high 32 bits, the y radius in the low 32 bits.
         int xBits = (int)(topLeftRadius >> 32);
         float xRx = Float.intBitsToFloat(xBits);
         // The mask keeps the low 32 bits; for x and y both 2.0f the long is 0x4000000040000000,
         // each half decodes to 2.0, and the radius= form is chosen.
         int yBits = (int)(topLeftRadius & 4294967295L);
         float yRx = Float.intBitsToFloat(yBits);
         // Float == is false for NaN, so a NaN radius is printed in the x= and y= form.
         if (xRx == yRx) {
            return StringBuilders.of("RoundRect(rect=", strRect, ", radius=").append(AlertIconMapper.toFixedString(Float.intBitsToFloat(xBits)))
                  .append(')').toString();
         }
         return StringBuilders.of("RoundRect(rect=", strRect, ", x=").append(AlertIconMapper.toFixedString(Float.intBitsToFloat(xBits)))
               .append(", y=").append(AlertIconMapper.toFixedString(Float.intBitsToFloat(yBits))).append(')').toString();
      }

      // The corners differ, so each is printed separately through ShapeMath.cornerRadiusToString.
      return StringBuilders.of("RoundRect(rect=", strRect, ", topLeft=").append((Object) ShapeMath.cornerRadiusToString(topLeftRadius))
            .append(", topRight=").append((Object) ShapeMath.cornerRadiusToString(topRightRadius))
            .append(", bottomRight=").append((Object) ShapeMath.cornerRadiusToString(bottomRightRadius))
            .append(", bottomLeft=").append((Object) ShapeMath.cornerRadiusToString(bottomLeftRadius)).append(')').toString();
   }
}
