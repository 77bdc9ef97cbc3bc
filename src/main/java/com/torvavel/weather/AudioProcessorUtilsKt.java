/*
 * Static helpers that take an audio processor. The deprecated one always throws
 * IllegalStateException. flush2 calls zzh on the processor and ignores the flush context.
 * adjustDuration returns the duration unchanged.
 */
package com.torvavel.weather;

import com.google.android.gms.internal.ads.zzcm;
import com.google.android.gms.internal.ads.zzco;

public final class AudioProcessorUtilsKt {

    @Deprecated
    public static void ensureFlushOverride(zzco thisRef) {
        throw new IllegalStateException("AudioProcessor must implement at least one #flush() overload.");
    }

    public static void flush2(zzco thisRef, zzcm flushContext) {
        thisRef.zzh();
    }

    public static long adjustDuration(zzco thisRef, long durationUs) {
        return durationUs;
    }
}
