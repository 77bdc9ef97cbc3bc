/*
 * Listens to a ValueAnimator and, on every frame update, invalidates the parent of the host that
 * the holder's outer object keeps, so that parent redraws while the animation runs.
 */
package com.torvavel.weather;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorInvalidator implements ValueAnimator.AnimatorUpdateListener {
    public final View $plantMother;
    public final AnimationHolder this$0;

    public AnimatorInvalidator(AnimationHolder animationHolder, View view) {
        this.this$0 = animationHolder;
        this.$plantMother = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        ((View) this.this$0.this$0.host.getParent()).invalidate();
    }
}
