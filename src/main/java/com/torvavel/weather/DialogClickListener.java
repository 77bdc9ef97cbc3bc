/*
 * Dismisses the stored dialog on every click of the view this listener is set on.
 */
package com.torvavel.weather;

import android.app.Dialog;
import android.view.View;

/**
 * Closes a dialog (its close icon).
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
