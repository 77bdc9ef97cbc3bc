/*
 * Adapts Android Animator callbacks to an AnimationListener. Start, cancel and end each forward to
 * the matching no-argument method, and the Animator argument is dropped. Repeat is not overridden,
 * so the adapter's empty default handles it.
 */
package com.torvavel.weather;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final AnimationListener listener;
    public final View view;

    public ViewAnimatorListener(AnimationListener animationListener, View view) {
        this.listener = animationListener;
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.listener.onAnimationCancel();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.listener.onAnimationStart();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.listener.onAnimationEnd();
    }
}
