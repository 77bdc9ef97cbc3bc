package com.torvavel.weather;

import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvavel.forecast.ui.activity.HoroscopeActivity;

/**
 * Hides parts of the horoscope screen when the animation starts and when it ends.
 */
public final class HoroscopeAnimationListener implements Animation.AnimationListener {
    /**
     * A strong reference, so the activity stays reachable as long as this listener is.
     */
    public final HoroscopeActivity activity;

    public HoroscopeAnimationListener(HoroscopeActivity hostActivity) {
        this.activity = hostActivity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // As the animation starts, hide the container layout.
        int i = HoroscopeActivity.DEFAULT_INDEX;
        ((ConstraintLayout) ((ActivityBinding2) activity.binding).contentBinding.container).setVisibility(8); // GONE
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // Not needed for this specific logic.
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // When the animation finishes, hide the animated view.
        int i = HoroscopeActivity.DEFAULT_INDEX;
        ((ActivityBinding2) activity.binding).contentBinding.animatedView.setVisibility(8); // GONE
    }
}
