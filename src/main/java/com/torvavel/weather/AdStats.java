/*
 * Each method adds one to a counter kept in the preferences: it reads the stored value, or 0 when
 * the key is missing, and saves that value plus one under the same key.
 */
package com.torvavel.weather;

/**
 * Counts of the ads shown and clicked, kept in the preferences.
 */
public final class AdStats {
    public static void recordInterstitialShow() {
        // saveInt takes the value first and the key second, so a fresh install's first show stores
        // 1.
        PreferenceStore2.saveInt(PreferenceStore2.prefs.getInt("INTERSTITIAL_SHOW_COUNT", 0) + 1, "INTERSTITIAL_SHOW_COUNT");
    }

    public static void recordAdShow() {
        PreferenceStore2.saveInt(PreferenceStore2.prefs.getInt("AD_SHOW_COUNT", 0) + 1, "AD_SHOW_COUNT");
    }

    public static void recordAdClick() {
        PreferenceStore2.saveInt(PreferenceStore2.prefs.getInt("AD_CLICK_COUNT", 0) + 1, "AD_CLICK_COUNT");
    }
}
