/*
 * Runs a native device check and caches its numeric result, which getTimeSeconds reports divided
 * by 1000.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.scottyab.rootbeer.RootBeerNative;

public final class RootDetector {

    public Long cachedResult;

    public RootDetector() {
        AdManager.getInstance();
    }

    public final Long checkDevice(Context context, Object adObj) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adObj, "adObj");
        String str = PreferenceStore2.preferences.getString("bd_config", "");
        // With no stored bd_config there is nothing to check, so -2 is cached and returned.
        if (str == null || str.length() == 0) {
            Long valueOf = -2L;
            cachedResult = valueOf;
            return valueOf;
        }
        String str2 = AppConfig3.deviceCheckKey;
        String str3 = AppConfig3.deviceCheckSecret;
        RootBeerNative rootBeerNative = new RootBeerNative();
        // The result stays -1 when the native library cannot be loaded and the call throws
        // UnsatisfiedLinkError.
        Long valueOf2 = -1L;
        try {
            rootBeerNative.setLogDebugMessages(true);
            valueOf2 = (long) rootBeerNative.checkForRoot(new Object[]{str2, str3, str, adObj});
        } catch (UnsatisfiedLinkError unused) {
        }
        cachedResult = valueOf2;
        return valueOf2;
    }

    public final AdSpec.FixedWidthSpec getTimeSeconds() {
        Long l = cachedResult;
        if (l != null) {
            // This is null until checkDevice has run. For example, 2500 becomes 2.5, while the
            // sentinels -2 and -1 become -0.002 and -0.001.
            return new AdSpec.FixedWidthSpec(((double) l.longValue()) / 1000.0d);
        }
        return null;
    }
}
