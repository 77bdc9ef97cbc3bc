package com.torvavel.weather;

import android.view.Choreographer;

/**
 * Runs the owner's scheduled runnable on the next frame.
 */
public final class FrameCallbackRunner implements Choreographer.FrameCallback {
    public final BaseViewHolder3 owner;

    public FrameCallbackRunner(BaseViewHolder3 owner) {
        this.owner = owner;
    }

    /**
     * The frame time is ignored. Each posted callback runs the owner's releaseBannerAd once.
     */
    @Override
    public final void doFrame(long frameTimeNanos) {
        owner.releaseBannerAd.run();
    }
}
