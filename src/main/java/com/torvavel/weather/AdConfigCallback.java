package com.torvavel.weather;

/** Told when AdConfigManager has applied a config: the animator it cancels and the BiddingManager it refreshes. */
public final class AdConfigCallback {
    public final Object animator;
    public final Object operation;

    public AdConfigCallback(Object animator, Object operation) {
        this.animator = animator;
        this.operation = operation;
    }
}
