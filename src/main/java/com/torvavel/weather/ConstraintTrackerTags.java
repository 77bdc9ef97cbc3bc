/*
 * Holds a zero constant. Loading the class also builds a prefixed WorkManager logger tag, checks
 * that it is non-null and discards it.
 */
package com.torvavel.weather;

import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class ConstraintTrackerTags {
    public static final int ZERO;

    static {
        ZERO = 0;
        String tagWithPrefix = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
        // If the tag came back null, class initialisation fails with a NullPointerException.
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"BrdcstRcvrCnstrntTrckr\")");
    }
}
