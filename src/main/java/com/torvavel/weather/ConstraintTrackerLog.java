/*
 * Builds the prefixed WorkManager log tag for ConstraintTracker when the class loads and checks
 * that it is not null.
 */
package com.torvavel.weather;

import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class ConstraintTrackerLog {
    public static final int NONE = 0;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("ConstraintTracker");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"ConstraintTracker\")");
    }
}
