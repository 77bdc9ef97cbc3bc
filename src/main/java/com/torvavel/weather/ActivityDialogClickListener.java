package com.torvavel.weather;

import android.app.Dialog;
import android.view.View;

import com.torvavel.forecast.ui.activity.SettingsActivity;

/**
 * The "no" button of the settings screen's save prompt: the changes are dropped and the screen
 * closes.
 */
public final class ActivityDialogClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final Dialog dialog;
    public final int kind;

    public ActivityDialogClickListener(SettingsActivity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
