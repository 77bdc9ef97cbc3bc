/*
 * Turns off the content-spatialized flag on a given AudioAttributes builder.
 */
package com.torvavel.weather;

import android.media.AudioAttributes;

public final class AudioAttributesKt {
    public static void disableSpatialization(AudioAttributes.Builder builder) {
        builder.setIsContentSpatialized(false);
    }
}
