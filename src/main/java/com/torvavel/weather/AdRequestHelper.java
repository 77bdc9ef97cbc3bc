/*
 * Static helpers over ad-library request types: attach ignores its arguments, getResponse always
 * returns null and isEnabled always returns true.
 */
package com.torvavel.weather;

import com.google.android.gms.internal.ads.zzak;
import com.google.android.gms.internal.ads.zzbf;
import com.google.android.gms.internal.ads.zzxm;

public final class AdRequestHelper {

    public static void attach(zzxm own, zzak canonical) {
    }

    public static zzbf getResponse(zzxm auth) {
        return null;
    }

    public static boolean isEnabled(zzxm request) {
        return true;
    }
}
