package com.torvavel.weather;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.torvavel.forecast.ui.activity.SignActivity;

/** Ends a round of three sign-ins: once the last mark has faded, the three marks show again for the next round. */
public final class SignFinishListener extends AnimatorListenerAdapter {
    public final SignActivity activity;

    public SignFinishListener(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        SignLayoutBinding layout = ((RootBinding) activity.binding).binding;
        layout.sign1Icon.setAlpha(1.0f);
        layout.sign2Icon.setAlpha(1.0f);
        layout.unsignIcon.setAlpha(1.0f);
    }
}
