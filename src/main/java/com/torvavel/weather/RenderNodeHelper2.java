/*
 * Static one-line wrappers that forward to platform graphics, media and window-insets methods.
 * They cover rotating and offsetting a RenderNode, toggling its bounds clipping, building a codec
 * PerformancePoint and setting system window insets on a builder. Each passes its arguments
 * through unchanged, so callers must guard calls with the API level those platform methods need.
 */
package com.torvavel.weather;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.media.MediaCodecInfo;
import android.view.WindowInsets;

public final class RenderNodeHelper2 {
    public static void setRotationX(RenderNode rn, float degrees) {
        rn.setRotationX(degrees);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void offsetLeftAndRight(RenderNode node, int offset) {
        node.offsetLeftAndRight(offset);
    }

    public static void setClipToBounds(RenderNode node, boolean value) {
        node.setClipToBounds(value);
    }
}
