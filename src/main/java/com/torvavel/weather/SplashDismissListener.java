/*
 * When the splash screen's dialog is dismissed, asks the owning SplashActivity for consent unless
 * the activity is already finishing.
 */
package com.torvavel.weather;

import android.content.DialogInterface;

import com.torvavel.forecast.ui.activity.SplashActivity;

public final class SplashDismissListener implements DialogInterface.OnDismissListener {
    public final SplashActivity activity;
    public final SplashActivity owner;

    public SplashDismissListener(SplashActivity splashActivity, SplashActivity splashActivity2) {
        this.activity = splashActivity;
        this.owner = splashActivity2;
    }

    public void onDismiss(DialogInterface dialogInterface) {
        // Skipping the request while the activity is finishing keeps the consent flow from
        // starting on a screen that is being torn down.
        if (!this.activity.isFinishing()) {
            this.owner.requestConsent();
        }
    }
}
