/*
 * Animator listener that makes the horoscope card's root in the fragment's binding visible as soon
 * as the animation starts. It requires binding.horoscope to be a HoroscopeCardBinding.
 */
package com.torvavel.weather;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ShowOnStartListener extends AnimatorListenerAdapter {
    public final HoroscopeFragment fragment;

    public ShowOnStartListener(HoroscopeFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        ((HoroscopeCardBinding) this.fragment.binding.horoscope).root.setVisibility(View.VISIBLE);
    }
}
