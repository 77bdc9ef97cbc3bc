/*
 * Connects Choreographer to a data binding: doFrame ignores frameTimeNanos and calls run() on the
 * owner's releaseBannerAd field, so that field must be set before this callback is posted.
 */
package com.torvavel.weather;

import androidx.databinding.ViewDataBinding;
import android.view.Choreographer;

/**
 * Runs the owner's scheduled runnable on the next frame.
 */
public final class FrameCallbackRunner implements Choreographer.FrameCallback {
    public final ViewDataBinding owner;

    public FrameCallbackRunner(ViewDataBinding owner) {
        this.owner = owner;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        owner.releaseBannerAd.run();
    }
}
