/*
 * Static wrapper that passes the auto-cancel flag straight to ObjectAnimator.setAutoCancel.
 */
package com.torvavel.weather;

import android.animation.ObjectAnimator;

public final class AnimatorHelper {
    public static void setAutoCancelFlag(ObjectAnimator animator, boolean cancel) {
        animator.setAutoCancel(cancel);
    }
}
