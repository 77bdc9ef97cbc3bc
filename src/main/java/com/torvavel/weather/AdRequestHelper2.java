/*
 * Exposes one static handler that takes an ad request package and its config; the body is empty,
 * so a call has no effect.
 */
package com.torvavel.weather;

import com.google.android.gms.internal.ads.zzqf;
import com.google.android.gms.internal.ads.zzqv;

public final class AdRequestHelper2 {
    public static void handle(zzqv requestPackage, zzqf config) {
    }
}
