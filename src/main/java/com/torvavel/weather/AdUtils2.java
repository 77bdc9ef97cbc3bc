/*
 * Two static helpers: one wraps a zzgwi source in a Spliterator with a fixed characteristics
 * value, and one deletes a named SharedPreferences file.
 */
package com.torvavel.weather;

import android.content.Context;

import com.google.android.gms.internal.ads.zzgwi;

import java.util.Spliterator;
import java.util.Spliterators;

public final class AdUtils2 {
    public static Spliterator toSpliterator(zzgwi source) {
        // This two-argument overload treats source as a collection, so the spliterator also
        // reports the collection's size.
        return Spliterators.spliterator(source, 1296);
    }

    public static void clearVungleCache(Context context) {
        context.deleteSharedPreferences("com.vungle.sdk");
    }
}
