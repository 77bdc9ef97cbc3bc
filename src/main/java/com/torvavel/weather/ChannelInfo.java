package com.torvavel.weather;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Event logging of the news screens: events go to Firebase Analytics, as tracker or through
 * INSTANCE.logEvent.
 */
public final class ChannelInfo {
    public static final ChannelInfo INSTANCE = new ChannelInfo();
    public static NewsAdProvider provider;
    public static final FirebaseAnalytics tracker = FirebaseAnalytics.getInstance(AppContext.app);

    public final void logEvent(String name, Bundle params) {
        tracker.logEvent(name, params);
    }
}
