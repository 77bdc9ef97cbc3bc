/*
 * Animator listener that pushes each frame's value to the given SmartRefreshLayout through its
 * HF5iZ.KeS call, with false as the second argument.
 */
package com.torvavel.weather;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SpinnerAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SmartRefreshLayout refreshLayout;

    public SpinnerAnimatorListener(SmartRefreshLayout smartRefreshLayout) {
        this.refreshLayout = smartRefreshLayout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value is cast to Integer, so the animator must produce ints; a float
        // animator throws ClassCastException here.
        this.refreshLayout.HF5iZ.KeS((Integer) valueAnimator.getAnimatedValue(), false);
    }
}
