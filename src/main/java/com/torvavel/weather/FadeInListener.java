package com.torvavel.weather;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.torvavel.forecast.ui.activity.MainActivity;

/** Fade-in of the older main screen's locate tips after a city was added: the tips show as it starts. */
public final class FadeInListener extends AnimatorListenerAdapter {
    public final MainActivity activity;

    public FadeInListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        ((MainBinding) activity.binding).layoutMainCore.locateTipsLayout.root.setVisibility(View.VISIBLE);
    }
}
