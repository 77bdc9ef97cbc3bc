/*
 * Reads the minimum volume of stream type 3 (AudioManager.STREAM_MUSIC) from the given
 * AudioManager.
 */
package com.torvavel.weather;

import android.media.AudioManager;

public final class AudioVolumeUtils {
    public static int getMinStreamVolume(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(3);
    }
}
