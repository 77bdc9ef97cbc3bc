package com.torvavel.weather;

import android.app.Dialog;
import android.view.View;

/**
 * Kind 0: cancel button of the exit dialog (the dialog closes and the app stays open). Kind 1: OK
 * button of the widget dialog (the dialog closes).
 */
public final class WidgetOkListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public WidgetOkListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
