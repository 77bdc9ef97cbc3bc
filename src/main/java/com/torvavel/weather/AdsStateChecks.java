/*
 * Answers false for every argument, null included, without reading it.
 */
package com.torvavel.weather;

import com.google.android.gms.internal.ads.zzmb;

public final class AdsStateChecks {
    public static boolean isUnsupported(zzmb zzmb) {
        return false;
    }
}
