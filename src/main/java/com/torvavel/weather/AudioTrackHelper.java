/*
 * Static helper that sets a Context on an AudioTrack.Builder, changing the builder in place.
 */
package com.torvavel.weather;

import android.content.Context;
import android.media.AudioTrack;

public final class AudioTrackHelper {
    public static void applyContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }
}
