/*
 * Static wrappers around single Android platform calls: clearing a render node's effect, setting a
 * track change event's bitrate or a playback metrics builder's stream type, and constructing a
 * scroll capture target for a Compose view.
 */
package com.torvavel.weather;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderNode;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;

import androidx.compose.ui.platform.AndroidComposeView;

public final class PlatformHelper {
    public static void clearRenderEffect(RenderNode renderNode) {
        // Passing null removes any render effect from the node.
        renderNode.setRenderEffect(null);
    }

    public static void setBitrate(TrackChangeEvent.Builder builder, int bitrate) {
        builder.setBitrate(bitrate);
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(AndroidComposeView view,
            Rect scrollBounds, Point positionInWindow,
            ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(view, scrollBounds, positionInWindow, callback);
    }

    public static void setStreamType(PlaybackMetrics.Builder builder,
            int streamType) {
        builder.setStreamType(streamType);
    }
}
