/*
 * CancellationException that carries an int reason and an AnimationTrack, both set once in the
 * constructor, for whoever catches it to read.
 */
package com.torvavel.weather;

import java.util.concurrent.CancellationException;

public final class ProgressCancellationException extends CancellationException {

    public final int reason;
    public final AnimationTrack<Float, NPW> onProgress;

    public ProgressCancellationException(int reason, AnimationTrack<Float, NPW> onProgress) {
        this.reason = reason;
        this.onProgress = onProgress;
    }

}
