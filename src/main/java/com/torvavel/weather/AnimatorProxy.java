package com.torvavel.weather;

import android.animation.Animator;

/** An animator a config listener runs until the ad config has been applied. */
public final class AnimatorProxy {
    public final Animator animator;

    public AnimatorProxy(Animator animator) {
        this.animator = animator;
    }
}
