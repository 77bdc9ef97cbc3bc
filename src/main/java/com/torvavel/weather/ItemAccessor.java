/*
 * Passes the index to the source's zzf_3 and returns its result unchanged.
 */
package com.torvavel.weather;

import com.google.android.gms.internal.ads.zziep;
import com.google.android.gms.internal.ads.zzieq;

public final class ItemAccessor {
    public static zzieq get(zziep source, int index) {
        return source.zzf_3(index);
    }
}
