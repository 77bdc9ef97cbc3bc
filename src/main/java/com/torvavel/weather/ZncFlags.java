/*
 * Tests the low three bits of a flags value: mode 4 always matches, and mode 3 matches only when
 * isZebra is true, so flags 11 gives mode 3.
 */
package com.torvavel.weather;

import com.google.android.gms.internal.ads.zznb;
import com.google.android.gms.internal.ads.zznc;

public final class ZncFlags {
    public static boolean matchesMode(int flags, boolean isZebra) {
        int mode = flags & 7;
        if (mode == 4) return true;
        return isZebra ? mode == 3 : false;
    }

    public static void reset(zznc zznc) {
    }

    public static void attach(zznc zznc, zznb zznb) {
    }
}
