package com.torvavel.weather;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzafy;
import com.google.android.gms.internal.ads.zzage;

import java.util.Map;

/**
 * Returns the array produced by the given factory; the URI and the map are not used.
 */
public final class AdFormatResolver {
    public static zzafy[] resolve(zzage factory, Uri uri, Map map) {
        // Neither uri nor map is read, so either may be null.
        return factory.zza();
    }
}
