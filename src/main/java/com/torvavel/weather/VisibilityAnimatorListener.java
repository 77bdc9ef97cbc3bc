/*
 * An animator listener whose mode picks both the target type and the action. Mode 0 expects a
 * HoroscopeActivity and sets its content root to View.GONE when the animation ends. Any other mode
 * expects a HoroscopeFragment and sets hasSelection to false at the end. Mode 1 also sets it to
 * true at the start, so it stays true from start to end. A target of the wrong type fails with
 * ClassCastException in the matching callback.
 */
package com.torvavel.weather;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvavel.forecast.ui.activity.HoroscopeActivity;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final Object target;
    public final int mode;

    public VisibilityAnimatorListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (mode) {
            default:
                super.onAnimationStart(animation);
                break;
            case 1:
                super.onAnimationStart(animation);
                ((HoroscopeFragment) this.target).hasSelection = true;
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                super.onAnimationEnd(animation);
                int param = HoroscopeActivity.DEFAULT_INDEX;
                ((ConstraintLayout) ((ActivityBinding2) ((HoroscopeActivity) this.target).binding)
                        .content.root).setVisibility(View.GONE);
                break;
            default:
                super.onAnimationEnd(animation);
                ((HoroscopeFragment) this.target).hasSelection = false;
                break;
        }
    }
}
