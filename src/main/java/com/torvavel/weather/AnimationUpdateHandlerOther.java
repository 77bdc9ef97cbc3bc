package com.torvavel.weather;

import android.animation.ValueAnimator;

import androidx.drawerlayout.widget.DrawerLayout;

import com.torvavel.forecast.ui.activity.GiftActivity;
import com.google.android.material.navigation.DrawerLayoutUtils;

// Animator update listener shared by several targets; the mode selects how the target is updated.
/** Cases of AnimationUpdateHandler that no code creates, moved here verbatim. */
public final class AnimationUpdateHandlerOther implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;
    public AnimationUpdateHandlerOther(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Object drawable = this.target;
        // The cast in each case must match the target: 0 takes a DrawerLayout, 1 a GiftActivity,
        // any other value a CompositionDrawable.
        switch (mode) {
            case 0: {

                DrawerLayoutUtils.oCUgn((DrawerLayout)drawable, (animation));

                return;

            }
            default: {
                CompositionDrawable compositionDrawable = (CompositionDrawable) drawable;
                // With async updates the drawable redraws itself instead of pushing progress to the layer.
                if (compositionDrawable.asyncUpdates == AsyncUpdateMode.ENABLED) {
                    compositionDrawable.invalidateSelf();
                } else {
                    RootLayer rootLayer = compositionDrawable.rootLayer;
                    // Without a root layer the progress update is skipped.
                    if (rootLayer != null) {
                        rootLayer.setProgress(compositionDrawable.progressAnimator.absoluteProgress());
                    }
                }
                return;
            }
        }
    }
}
