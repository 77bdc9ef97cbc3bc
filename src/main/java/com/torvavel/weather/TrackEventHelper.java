/*
 * Static wrappers that set the codec name and the container MIME type on a TrackChangeEvent
 * builder.
 */
package com.torvavel.weather;

import android.media.metrics.TrackChangeEvent;

public final class TrackEventHelper {

    public static void applyCodecName(TrackChangeEvent.Builder builder, String str) {
        builder.setCodecName(str);
    }

    public static void applyContainerMimeType(TrackChangeEvent.Builder builder, String str) {
        builder.setContainerMimeType(str);
    }
}
