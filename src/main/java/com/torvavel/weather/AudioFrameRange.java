/*
 * Copies the start and end frame numbers from an audio entity, treating a null value as frame 0;
 * the two cached Integer fields start out null and are not set here.
 */
package com.torvavel.weather;

import com.opensource.svgaplayer.proto.AudioEntity;

public final class AudioFrameRange {
    public final int endFrame;
    public Integer cachedEndFrame;
    public final int startFrame;
    public Integer cachedStartFrame;

    public AudioFrameRange(AudioEntity audioEntity) {
        Integer integer0 = audioEntity.startFrame;
        this.startFrame = integer0 == null ? 0 : ((int)integer0);
        Integer integer1 = audioEntity.endFrame;
        this.endFrame = integer1 == null ? 0 : ((int)integer1);
    }
}
