package com.torvavel.weather;

/** Fires one VAST tracking URL of an ad; the ad SDK is a stand-in that fills no ad, so nothing is sent. */
public final class TrackerReporter {
    public static void report(String url, String mediaUrl) {
    }
}
