/*
 * Comparator whose ordering is chosen by the kind given at construction. Kind 0 orders TimedEntry
 * objects by timestamp, kind 1 orders byte arrays, and any other kind delegates to
 * LoggingCrashRecorder.compareFiles for files.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import com.varbto.utils.crash.LoggingCrashRecorder;

import java.io.File;
import java.util.Comparator;

public final class KindComparator implements Comparator {
    public final int kind;

    public KindComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(final Object obj, final Object obj2) {
        switch (this.kind) {
            case 0:
                TimedEntry exception2 = (TimedEntry) obj;
                TimedEntry exception1 = (TimedEntry) obj2;
                Intrinsics.checkNotNull(exception1, "o2");
                exception2.getClass();
                final Long timestamp = exception2.timestamp;
                // If the first entry's timestamp is null it sorts first; otherwise a null in the
                // second entry puts that entry first. Two timestamps are compared second against
                // first, which gives newest-first order: 5 against 9 returns a positive value, so
                // the entry with 9 comes first.
                int compare = (timestamp == null) ? -1 : ((exception1.timestamp == null) ? 1 : Intrinsics.compare(exception1.timestamp.longValue(), timestamp));
                return compare;

            case 1:
                final byte[] bArr = (byte[]) obj;
                final byte[] bArr2 = (byte[]) obj2;
                final byte[] bArr3;
                // Arrays of equal length compare by their first differing signed byte, so {1,5}
                // against {1,9} returns -4. Arrays of different length compare by length alone,
                // shorter first, whatever bytes they hold.
                int b = (bArr3 = bArr).length == bArr2.length ? 1 : 0;
                if (b != 0) {
                    for (int i = 0; i < bArr3.length; ++i) {
                        final int compare2;
                        if ((compare2 = (bArr3[i] - bArr2[i])) != 0) {
                            return compare2;
                        }
                    }
                    return 0;
                }
                return bArr3.length - bArr2.length;

            default:
                final File File1 = (File) obj;
                final File File2 = (File) obj2;
                return LoggingCrashRecorder.compareFiles(File1, File2);
        }
    }
}
