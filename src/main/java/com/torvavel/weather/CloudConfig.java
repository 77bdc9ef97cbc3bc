package com.torvavel.weather;

import java.util.List;

/**
 * Values from Remote Config, filled by RemoteConfigManager2.fetchConfig and read by the screens.
 */
public final class CloudConfig {
    public static long radarFreeDay;
    public static long splashInterval;
    public static long splashLimit;
    public static boolean notifyNormal = true;
    public static boolean notifyChannel = true;
    public static long activeLogInterval;
    public static long activeLogMaxRandom;
    public static boolean openSplashType;
    public static boolean metaOpenSplashType;
    public static List<TimeZoneResponse.TimeRange> earthquakeTodayRanges;
    public static List<TimeZoneResponse.TimeRange> earthquakeNonTodayRanges;
    /** The purchase guides (premium button, radar and storm locks). */
    public static boolean guideEnabled = true;

    public static boolean isNotifyEnabled() {
        return notifyNormal;
    }

    public static boolean isEnabled() {
        return guideEnabled;
    }

    public static boolean isAvailable() {
        return guideEnabled;
    }

    public static boolean isGuideEnabled() {
        return guideEnabled;
    }
}
