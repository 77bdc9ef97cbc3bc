/*
 * Runs a one-time integrity setup step unless the setup class or the detector class is disabled.
 * When enabled, it marks the detector as checked and records whether a native feature sample
 * loaded for the current application id. Any throwable is passed to the analytics handler for
 * whichever class was running, so run() never propagates it.
 */
package com.torvavel.weather;

public final class FeatureIntegrityInitializer implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        if (AnalyticsUtils.isDisabled(IntegrityFeatureSetup.class)) {
            return;
        }
        try {
            IntegrityDetector integrityDetector = IntegrityDetector.INSTANCE;
            if (AnalyticsUtils.isDisabled(IntegrityDetector.class)) {
                return;
            }
            try {
                // checked is set before the load attempt, so it stays true even when loading
                // throws and nativeLoaded keeps its earlier value.
                IntegrityDetector.checked = true;
                com.facebook.internal.fXLg instance = com.facebook.internal.fXLg.oCUgn;
                IntegrityDetector.nativeLoaded = com.facebook.internal.fXLg.KeS("FBSDKFeatureIntegritySample", SdkSettings.getApplicationId(), false);
            } catch (Throwable th) {
                AnalyticsUtils.handleThrowable(th, IntegrityDetector.class);
            }
        } catch (Throwable th2) {
            AnalyticsUtils.handleThrowable(th2, IntegrityFeatureSetup.class);
        }
    }
}
