/*
 * Static helper that returns whatever request.zze_3 yields for the given index, passing both
 * arguments through unchanged.
 */
package com.torvavel.weather;

import com.google.android.gms.internal.ads.zzieg;
import com.google.android.gms.internal.ads.zzieq;

public final class AdRequestUtil {
    public static zzieq getAdSlot(zzieg request, int index) {
        return request.zze_3(index);
    }
}
