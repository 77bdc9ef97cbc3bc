/*
 * Updates a target on each animator frame according to a mode code. Only mode 1 is handled: the
 * target is cast to GiftActivity and the frame's animated float becomes the rotation of the
 * binding's rotating view. Any other mode returns without changing anything.
 */
package com.torvavel.weather;

import android.animation.ValueAnimator;

import androidx.drawerlayout.widget.DrawerLayout;

import com.torvavel.forecast.ui.activity.GiftActivity;
import com.google.android.material.navigation.DrawerLayoutUtils;

// Animator update listener shared by several targets; the mode selects how the target is updated.
public final class AnimationUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;
    public AnimationUpdateHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Object drawable = this.target;
        switch (mode) {
            case 1: {
                int stability = GiftActivity.stability;
                GiftActivity giftActivity = (GiftActivity)drawable;
                // The animator must produce Float values in this mode, or the cast throws
                // ClassCastException.
                float value = (Float) animation.getAnimatedValue();
                ((GiftBinding)giftActivity.binding).rotatingView.setRotation(value);
                return;
            }
        }
    }
}
