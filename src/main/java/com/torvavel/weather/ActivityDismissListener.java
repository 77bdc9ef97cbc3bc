package com.torvavel.weather;

import android.content.DialogInterface;

import com.torvavel.forecast.dialog.ExitDialog;

/** Dismissal of the exit dialog (kind 0): its native ad is destroyed with it. */
public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
    public final ExitDialog dialog;
    public final int kind;

    public ActivityDismissListener(ExitDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (dialog.resumeHandler != null) {
            dialog.resumeHandler.destroyAd();
            dialog.resumeHandler = null;
        }
    }
}
