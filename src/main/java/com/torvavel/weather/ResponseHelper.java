/*
 * Forwards an int to zze_3 on the given zziem and returns its zzieq result.
 */
package com.torvavel.weather;

import com.google.android.gms.internal.ads.zziem;
import com.google.android.gms.internal.ads.zzieq;

public final class ResponseHelper {
    public static zzieq getResponse(zziem zziem, int i) {
        return zziem.zze_3(i);
    }
}
