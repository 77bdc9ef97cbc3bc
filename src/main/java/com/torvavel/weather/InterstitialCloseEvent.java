package com.torvavel.weather;

/** Posted on the event bus when the custom interstitial screen closes. */
public final class InterstitialCloseEvent {
}
