/*
 * Static wrappers that construct a RenderNode and a WindowInsets.Builder and set a node's scale,
 * so callers reach these platform APIs through one class.
 */
package com.torvavel.weather;

import android.graphics.RenderNode;
import android.view.WindowInsets;

public final class RenderNodeUtils {

    public static RenderNode createEdgeOverscrollNode() {
        // Each call makes a new node with this fixed name.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static void setScale(RenderNode _this, float scale) {
        // Only the vertical scale changes; the X scale keeps its previous value.
        _this.setScaleY(scale);
    }

    public static WindowInsets.Builder builderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void placeholder() {
    }
}
