package com.torvavel.weather;

import com.torvavel.forecast.ui.activity.SplashActivity;

/**
 * Ends the consent request started at startMillis, whether it succeeded or failed: publishes the
 * result to SplashActivity.consentResult, whose observer moves the splash on.
 */
public final class ConsentReadyCallback implements Runnable {
    public final SplashActivity activity;
    public final long startMillis;

    public ConsentReadyCallback(SplashActivity activity, long startMillis) {
        this.activity = activity;
        this.startMillis = startMillis;
    }

    @Override
    public final void run() {
        activity.consentResult.setValue(Boolean.TRUE);
    }
}
