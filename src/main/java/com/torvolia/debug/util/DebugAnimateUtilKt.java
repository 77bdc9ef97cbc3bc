/*
 * Rotates a view with an ObjectAnimator on its rotation property; setLeftTime lets callers leave
 * out the duration.
 */
package com.torvolia.debug.util;

import android.animation.ObjectAnimator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class DebugAnimateUtilKt {
    /**
     * The rotation animates through each value in order over j milliseconds and starts at once. A
     * null view does nothing, while a null values array throws.
     */
    public static final void rotateView(View view, float[] values, long j) {
        Intrinsics.checkNotNullParameter(values, "values");
        if (view == null) {
            return;
        }
        ObjectAnimator duration = ObjectAnimator.ofFloat(view, "rotation", Arrays.copyOf(values, values.length));
        duration.setDuration(j);
        duration.start();
    }

    // Default-argument variant: duration falls back to 500 ms when bit 2 of the mask is set
    public static void setLeftTime(View view, float[] fArr, long j, int i, Object obj) {
        // Example: mask 2 with j 0 animates over 500 ms, while mask 0 keeps j as given.
        if ((i & 2) != 0) {
            j = 500;
        }
        rotateView(view, fArr, j);
    }
}
