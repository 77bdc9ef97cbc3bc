/*
 * Holds a single static int, tagId, which the static initializer sets to 0.
 */
package com.torvavel.weather;

import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class WorkTags {
    public static final int tagId;

    static {
        tagId = 0;
        String tag = Logger.tagWithPrefix("BatteryNotLowTracker");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"BatteryNotLowTracker\")");
    }
}
