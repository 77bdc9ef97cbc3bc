/*
 * Static wrappers that set a translation request value under the key "android:text" and an audio
 * underrun count on a playback metrics builder.
 */
package com.torvavel.weather;

import android.media.metrics.PlaybackMetrics;
import android.view.translation.TranslationRequestValue;
import android.view.translation.ViewTranslationRequest;

public final class TranslationHelper {
    public static void setTranslationText(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        builder.setValue("android:text", value);
    }

    public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int count) {
        builder.setAudioUnderrunCount(count);
    }
}
