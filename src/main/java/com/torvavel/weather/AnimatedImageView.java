/*
 * ImageView that passes its own animation start and end callbacks on to an optional listener, and
 * sets its background colour by recolouring the paint of a ShapeDrawable background.
 */
package com.torvavel.weather;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * ImageView that forwards the start and end of its animation to an
 * {@link Animation.AnimationListener}.
 */
public final class AnimatedImageView extends ImageView {
    public AnimatedImageView(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(final int n, final int n2) {
        super.onMeasure(n, n2);
    }

    /**
     * Optional; while null, the animation callbacks only reach the superclass.
     */
    public Animation.AnimationListener animationListener;

    @Override
    public final void onAnimationStart() {
        super.onAnimationStart();
        // Read into a local once so the null check and the call use the same reference.
        final Animation.AnimationListener animationListener = this.animationListener;
        if (animationListener != null) {
            animationListener.onAnimationStart(this.getAnimation());
        }
    }

    @Override
    public final void onAnimationEnd() {
        super.onAnimationEnd();
        final Animation.AnimationListener animationListener = this.animationListener;
        if (animationListener != null) {
            animationListener.onAnimationEnd(this.getAnimation());
        }
    }

    public int backgroundColor;

    @Override
    public final void setBackgroundColor(int color) {
        // Only a ShapeDrawable background is recoloured; for any other background the call does
        // nothing, backgroundColor keeps its old value, and the superclass method is not called.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
            backgroundColor = color;
        }
    }
}
