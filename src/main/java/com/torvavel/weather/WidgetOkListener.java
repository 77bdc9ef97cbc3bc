package com.torvavel.weather;

import android.view.View;

import com.torvavel.forecast.dialog.ExitDialog;

/** Cancel button of the exit dialog (kind 0): the dialog closes and the app stays open. */
public final class WidgetOkListener implements View.OnClickListener {
    public final ExitDialog dialog;
    public final int kind;

    public WidgetOkListener(ExitDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
