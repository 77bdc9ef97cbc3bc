package com.torvavel.weather;

import android.content.DialogInterface;

import com.torvavel.forecast.ui.activity.SettingsActivity;

/**
 * Dismissal of the settings screen's save prompt. The prompt's buttons do the saving or leaving;
 * a plain dismissal (close icon) keeps the screen open with its changes.
 */
public final class SettingsDialogDismissListener implements DialogInterface.OnDismissListener {
    public final SettingsActivity activity;

    public SettingsDialogDismissListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
    }
}
