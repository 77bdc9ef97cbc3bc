/*
 * Function2 that takes a Composer and an Integer and calls
 * EarthquakeHomeCardKt.EarthquakeHomeContent with the stored Function0 and flags, returning Unit.
 */
package com.torvavel.weather;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class FunctionInvoker implements Function2 {
    public final Function0 content;
    public final int flags;

    public FunctionInvoker(int flags, Function0 content) {
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets bit 1 on the stored flags before updateChangedFlags, and the changed argument
        // passed in is not used. For example, flags 4 becomes 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        EarthquakeHomeCardKt.EarthquakeHomeContent(this.content, composer, updateChangedFlags);
        return UnitObject.INSTANCE;
    }
}
