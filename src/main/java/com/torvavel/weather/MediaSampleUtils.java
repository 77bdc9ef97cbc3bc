/*
 * Static helpers that forward sample calls to an extractor output, passing 0 as the final argument
 * of each forwarded call; skipSample does nothing.
 */
package com.torvavel.weather;

import com.google.android.gms.internal.ads.zzahk;
import com.google.android.gms.internal.ads.zzet;
import com.google.android.gms.internal.ads.zzj;

public final class MediaSampleUtils {
    public static void skipSample(zzahk extractorOutput, long position) {
    }

    public static void writeSample(zzahk extractorOutput, zzet newFormat, int offset) {
        // Passes the format and offset on unchanged.
        extractorOutput.zzd(newFormat, offset, 0);
    }

    public static int readSample(zzahk extractorOutput, zzj externalData, int readLength, boolean originalLengthLimit) {
        // Returns whatever count or status zzb reports for the read.
        return extractorOutput.zzb(externalData, readLength, originalLengthLimit, 0);
    }
}
