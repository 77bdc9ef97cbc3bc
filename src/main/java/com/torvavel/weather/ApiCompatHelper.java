/*
 * Static wrappers around single platform calls on AudioTrack.Builder and RenderNode, so callers
 * reach these methods through one class.
 */
package com.torvavel.weather;

import android.graphics.RenderNode;
import android.media.AudioTrack;

public final class ApiCompatHelper {

    public static void noOp() {
    }

    public static void disableOffloadedPlayback(AudioTrack.Builder builder) {
        builder.setOffloadedPlayback(false);
    }

    public static void setNodeSize(RenderNode renderNode, int i, int i2) {
        // Places the node at the origin, so i and i2 act as its width and height.
        renderNode.setPosition(0, 0, i, i2);
    }

    public static void setClipToOutline(RenderNode renderNode, boolean z) {
        renderNode.setClipToOutline(z);
    }
}
