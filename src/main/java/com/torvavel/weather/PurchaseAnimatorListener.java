/*
 * Animator listener for the purchase screen's icon: the icon is made visible when the animation
 * starts and gets its click listener only when the animation ends.
 */
package com.torvavel.weather;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.torvavel.forecast.ui.activity.PurchaseActivity;

public final class PurchaseAnimatorListener extends AnimatorListenerAdapter {
    public final PurchaseActivity activity;

    public PurchaseAnimatorListener(PurchaseActivity act) {
        this.activity = act;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        int count = PurchaseActivity.DEFAULT_STATE;
        ((ActivityPurchaseCoreBinding)this.activity.binding).iconView.setOnClickListener(new ActivityClickListener(this, 6));
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        int count = PurchaseActivity.DEFAULT_STATE;
        ((ActivityPurchaseCoreBinding)this.activity.binding).iconView.setVisibility(0);
    }
}
