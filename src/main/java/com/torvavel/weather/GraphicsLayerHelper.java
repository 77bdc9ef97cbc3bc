/*
 * Static wrappers for platform render calls: asking a frame request to wait for presentation,
 * creating a RenderNode named graphicsLayer, and setting a node's alpha.
 */
package com.torvavel.weather;

import android.graphics.HardwareRenderer;
import android.graphics.RenderNode;

public final class GraphicsLayerHelper {

    public static HardwareRenderer.FrameRenderRequest enableWaitForPresent(HardwareRenderer.FrameRenderRequest frameRenderRequest) {
        return frameRenderRequest.setWaitForPresent(true);
    }

    public static RenderNode createLayer() {
        return new RenderNode("graphicsLayer");
    }

    public static void setLayerAlpha(RenderNode renderNode, float alpha) {
        renderNode.setAlpha(alpha);
    }
}
