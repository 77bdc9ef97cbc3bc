package com.torvavel.weather;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Failure of the consent information update: the splash goes on all the same.
 */
public final class ConsentErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentReadyCallback onConsentReady;

    public ConsentErrorListener(ConsentReadyCallback onConsentReady) {
        this.onConsentReady = onConsentReady;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        onConsentReady.run();
    }
}
