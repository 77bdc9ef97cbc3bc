/*
 * Compares either crash records, newest timestamp first, or keyed entries by ascending index,
 * depending on the kind fixed at construction.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = 0;
        if (i == 0) {
            CrashRecord record = (CrashRecord) obj;
            CrashRecord record2 = (CrashRecord) obj2;
            // While reporting is disabled, every pair compares equal; any exception during
            // comparison is reported and also yields 0.
            if (ErrorReporter.isDisabled(AnrReporter.class)) {
                return 0;
            }
            try {
                Intrinsics.checkNotNullExpressionValue(record2, "o2");
                record.getClass();
                Long l = record.timestamp;
                // Records without a timestamp sort ahead. For timestamps 100 and 200, compare(200,
                // 100) is positive, so 200 comes first.
                if (l == null) {
                    return -1;
                }
                long longValue = l.longValue();
                Long l2 = record2.timestamp;
                i2 = l2 == null ? 1 : Intrinsics.compare(l2.longValue(), longValue);
                return i2;
            } catch (Throwable th) {
                ErrorReporter.report(th, AnrReporter.class);
                return 0;
            }
        } else {
            return Intrinsics.compare(((KeyedEntry) obj).getIndex(), ((KeyedEntry) obj2).getIndex());
        }
    }
}
