/*
 * Passes value to source.zze_3 and returns its result unchanged.
 */
package com.torvavel.weather;

import com.google.android.gms.internal.ads.zziel;
import com.google.android.gms.internal.ads.zzieq;

public final class ElementFetcher {

    public static zzieq getElement(zziel source, int value) {
        return source.zze_3(value);
    }

}
