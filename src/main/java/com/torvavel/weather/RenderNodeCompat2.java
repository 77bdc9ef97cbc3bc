/*
 * Static pass-through helpers for platform graphics calls from Android 10 (API 29) onward:
 * disabling force-dark on a view, setting a RenderNode's ambient shadow color and outline, and
 * creating a RenderNode.
 */
package com.torvavel.weather;

import android.graphics.Outline;
import android.graphics.RenderNode;
import android.view.View;

public final class RenderNodeCompat2 {
    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static void setAmbientShadowColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    public static void setOutline(RenderNode node, Outline outline) {
        node.setOutline(outline);
    }

    public static RenderNode createRenderNode() {
        RenderNode node = new RenderNode("Compose");
        return node;
    }
}
