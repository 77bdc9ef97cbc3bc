package com.torvavel.weather;

import android.app.Activity;

/**
 * Entry point the screens use to ask for the ad of a placement. A load that cannot start reports
 * its code to the listener instead of throwing.
 */
public final class AdLoader2 {
    /** How long a placement may take before its next queued ad is tried. */
    public static final long TIMEOUT_MILLIS = 10000L;

    public static void load(Activity activity, String placementId, int priority, EventListener4 listener) {
        try {
            AdManager.getInstance().requestAd(activity, placementId, priority, TIMEOUT_MILLIS, null, listener);
        } catch (CodedException e) {
            if (listener != null) {
                listener.onError(new AdError2(e.getMessage(), e.ErrorCode));
            }
        }
    }

    public static void loadAd(Activity activity, String placementId, int priority, EventListener4 listener) {
        load(activity, placementId, priority, listener);
    }

    public static void showAd(Activity activity, String placementId, int priority, EventListener4 listener) {
        load(activity, placementId, priority, listener);
    }
}
