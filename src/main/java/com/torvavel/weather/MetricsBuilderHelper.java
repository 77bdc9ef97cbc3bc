/*
 * Static helpers that each forward one value to an Android media metrics builder: track height and
 * language on a TrackChangeEvent builder, playback type on a PlaybackMetrics builder.
 */
package com.torvavel.weather;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public final class MetricsBuilderHelper {
    public static void setTrackHeight(TrackChangeEvent.Builder builder,
            int trackHeight) {
        builder.setHeight(trackHeight);
    }

    public static void setMetricsPlaybackType(PlaybackMetrics.Builder builder,
            int metricsPlaybackType) {
        builder.setPlaybackType(metricsPlaybackType);
    }

    public static void setTrackLanguage(TrackChangeEvent.Builder builder,
            String str) {
        builder.setLanguage(str);
    }
}
