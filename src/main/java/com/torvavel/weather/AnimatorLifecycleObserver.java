package com.torvavel.weather;

import android.animation.ValueAnimator;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Resumes and pauses a {@link ValueAnimator} with the lifecycle callbacks and dismisses the
 * dialog when destroyed.
 */
public final class AnimatorLifecycleObserver implements DefaultLifecycleObserver {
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
     * Resumes with the activity and pauses with it. The start, stop and create callbacks do
     * nothing.
     */
    @Override
    public final void onResume(LifecycleOwner owner) {
        animator.resume();
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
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
    public final void onCreate(LifecycleOwner owner) {
    }
}
