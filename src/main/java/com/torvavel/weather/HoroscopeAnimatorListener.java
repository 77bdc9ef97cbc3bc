package com.torvavel.weather;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.torvavel.forecast.ui.activity.HoroscopeActivity;

/** Fade-in of the horoscope chooser: its content is shown as the fade starts (VisibilityAnimatorListener hides it after the fade-out). */
public final class HoroscopeAnimatorListener extends AnimatorListenerAdapter {
    public final HoroscopeActivity activity;

    public HoroscopeAnimatorListener(HoroscopeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        activity.binding.content.root.setVisibility(View.VISIBLE);
    }
}
