/*
 * Closes the held AlertDialog from onAnimationEnd, so the dialog stays on screen until the
 * animation this listener is added to has finished.
 */
package com.torvavel.weather;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.app.AlertDialog;

/**
 * Dismisses the dialog when the animation ends.
 */
public final class DismissOnEndListener extends AnimatorListenerAdapter {
    public final AlertDialog dialog;

    public DismissOnEndListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        dialog.dismiss();
    }
}
