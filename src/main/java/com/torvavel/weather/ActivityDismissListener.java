package com.torvavel.weather;

import android.content.DialogInterface;

import com.torvavel.forecast.dialog.ExitDialog;

/**
 * Kind 0: dismissal of the exit dialog (target the dialog): its native ad is destroyed with it.
 * Kind 1: dismissal of the settings dialog (target the activity): the activity stays as it is.
 */
public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int kind;

    public ActivityDismissListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (kind == 0) {
            ExitDialog dialog = (ExitDialog) target;
            if (dialog.resumeHandler != null) {
                dialog.resumeHandler.destroyAd();
                dialog.resumeHandler = null;
            }
        }
    }
}
