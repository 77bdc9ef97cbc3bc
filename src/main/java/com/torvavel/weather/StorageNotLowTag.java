/*
 * Loading the class sets INITIAL_STATE to 0 and builds the WorkManager log tag for the
 * storage-not-low tracker, checking that it is not null.
 */
package com.torvavel.weather;

import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class StorageNotLowTag {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
        Intrinsics.checkNotNullExpressionValue(Logger.tagWithPrefix("StorageNotLowTracker"), "tagWithPrefix(\"StorageNotLowTracker\")");
    }
}
