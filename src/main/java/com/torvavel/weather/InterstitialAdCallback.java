package com.torvavel.weather;

/**
 * Receives the news detail interstitial's load result (Result2 Success of the loaded ad, or
 * Failure) and its accept and stop events (InterstitialAdLoadListener).
 */
public interface InterstitialAdCallback {
    void onChanged(Result2 result);

    void onAdAccepted(ActivityHandler ad);

    void onAdStopped(ActivityHandler ad);
}
