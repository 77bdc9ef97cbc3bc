package com.torvavel.weather;

import android.animation.ValueAnimator;

/**
 * Resumes and pauses a {@link ValueAnimator} with the lifecycle callbacks and dismisses the
 * dialog when destroyed.
 */
public final class AnimatorLifecycleObserver implements LifecycleCallbacks {
    public final ValueAnimator animator;
    public final androidx.appcompat.app.AlertDialog dialog;

    public AnimatorLifecycleObserver(ValueAnimator animator, androidx.appcompat.app.AlertDialog dialog) {
        this.animator = animator;
        this.dialog = dialog;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    /**
     * Resumes on initialization and pauses on finish. The start, stop and release callbacks do
     * nothing.
     */
    @Override
    public final void onInitialized(LifecycleOwner owner) {
        animator.resume();
    }

    @Override
    public final void onFinish(LifecycleOwner owner) {
        animator.pause();
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    /**
     * Listeners are removed before cancel, so they get no cancel callback. The dialog is then
     * dismissed.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        animator.removeAllListeners();
        animator.cancel();
        dialog.dismiss();
    }

    @Override
    public final void onReleased(LifecycleOwner owner) {
    }
}
