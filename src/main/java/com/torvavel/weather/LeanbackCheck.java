/*
 * Picks a scrolling curve from the current Android context. It reads the Context from the
 * composition local it is given and asks the package manager whether the leanback feature is
 * present.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class LeanbackCheck extends Lambda implements Function1 {

    /**
     * Shared single instance; the arity of 1 matches Function1.
     */
    public static final LeanbackCheck INSTANCE = new LeanbackCheck(1);

    public LeanbackCheck(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // Devices with the leanback feature use the custom curve, all others the default one.
        return ((Context) ((ResultCallback2) obj).onResult(AndroidCompositionLocals_androidKt.KeS_4))
                .getPackageManager()
                .hasSystemFeature("android.software.leanback") ? MotionCurves.dampedSpring : HostContext.Companion.DEFAULT;
    }
}
