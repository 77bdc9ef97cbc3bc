/*
 * Handles a successful consent update by running onConsentReady. ConsentErrorListener runs the
 * same callback on failure, so the splash moves on the same way whichever outcome arrives.
 */
package com.torvavel.weather;

import com.google.android.ump.ConsentInformation;
import com.torvavel.forecast.ui.activity.SplashActivity;

/**
 * Success of the consent information update: the splash goes on through onConsentReady.
 */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentInfoHolder holder;
    public final SplashActivity activity;
    public final ConsentReadyCallback onConsentReady;

    public ConsentUpdateListener(ConsentInfoHolder holder, SplashActivity activity, ConsentReadyCallback onConsentReady) {
        this.holder = holder;
        this.activity = activity;
        this.onConsentReady = onConsentReady;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // No consent form is shown here; finishing the update is enough to move the splash on.
        onConsentReady.run();
    }
}
