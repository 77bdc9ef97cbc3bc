/*
 * Keeps the owning HoroscopeFragment's hasSelection flag true while an animation runs and false
 * once it ends.
 */
package com.torvavel.weather;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationFlagListener extends AnimatorListenerAdapter {
    public final HoroscopeFragment owner;

    public AnimationFlagListener(HoroscopeFragment horoscopeFragment) {
        this.owner = horoscopeFragment;
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so a cancelled animation clears the flag
     * too.
     */
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.owner.hasSelection = false;
    }

    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        this.owner.hasSelection = true;
    }
}
