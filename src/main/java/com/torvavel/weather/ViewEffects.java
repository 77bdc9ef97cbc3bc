/*
 * Static wrappers that create a named RenderNode, set its camera distance, enforce navigation bar
 * contrast on a window, and set tappable-element insets on a WindowInsets builder. These platform
 * calls need API level 29 or higher, so callers must check the SDK version first.
 */
package com.torvavel.weather;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.Window;
import android.view.WindowInsets;

public final class ViewEffects {

    public static RenderNode createBlurRenderNode() {
        return new RenderNode("BlurEffect");
    }

    public static void setRenderCameraDistance(RenderNode renderNode, float f) {
        renderNode.setCameraDistance(f);
    }

    public static void setNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    public static void setTappableInsets(WindowInsets.Builder builder, Insets tappableElement) {
        builder.setTappableElementInsets(tappableElement);
    }

}
