/*
 * Reads the channel and Google ad id strings from the shared preference store, passing an empty
 * string as the default.
 */
package com.torvavel.weather;

/**
 * Provides ad preferences from preference store
 */
public final class AdPreferences {

    public static String getChannel() {
        return PreferenceStore2.INSTANCE.getString("CHANNEL", "");
    }

    public static String getGoogleAdId() {
        return PreferenceStore2.INSTANCE.getString("GOOGLE_AD_ID", "");
    }
}
