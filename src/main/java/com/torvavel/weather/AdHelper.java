/*
 * Static helpers for the ad types: unwrap returns its argument unchanged, and getItems returns
 * zzgwm.zzi() without reading nativeAd.
 */
package com.torvavel.weather;

import com.google.android.gms.internal.ads.zzafy;
import com.google.android.gms.internal.ads.zzgwm;

import java.util.List;

public final class AdHelper {

    public static zzafy unwrap(zzafy ad) {
        return ad;
    }

    public static List getItems(zzafy nativeAd) {
        return zzgwm.zzi();
    }
}
