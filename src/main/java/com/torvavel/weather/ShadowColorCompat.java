/*
 * Static pass-throughs to `RenderNode`'s getters and setters for ambient and spot shadow colors.
 * Colors are passed as ARGB ints.
 */
package com.torvavel.weather;

import android.graphics.RenderNode;

public final class ShadowColorCompat {
   public static void setAmbientShadowColor(RenderNode node, int color) {
      node.setAmbientShadowColor(color);
   }

   public static int getSpotShadowColor(RenderNode node) {
      return node.getSpotShadowColor();
   }

   public static void setSpotShadowColor(RenderNode node, int color) {
      node.setSpotShadowColor(color);
   }

   public static int getAmbientShadowColor(RenderNode node) {
      return node.getAmbientShadowColor();
   }
}
