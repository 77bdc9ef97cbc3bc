package com.torvavel.weather;

/**
 * A loaded native ad (the SDK's own ad object) with the listener it was loaded with, as
 * BaseInterstitialView reads them.
 */
public interface AdLoader<T> {
    T getAd();

    EventListener4 getAdListener();
}
