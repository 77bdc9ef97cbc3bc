/*
 * Pairs a MainActivity with a kind number as the exit dialog's show callback, and overrides none
 * of the callback's methods.
 */
package com.torvavel.weather;

import com.torvavel.forecast.dialog.ExitDialog;
import com.torvavel.forecast.ui.activity.MainActivity;

/** The older main screen's ExitDialog.OnShowCallback (kind 1). */
public final class ExitDialogListener implements ExitDialog.OnShowCallback {
    public final MainActivity activity;
    public final int kind;

    public ExitDialogListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
