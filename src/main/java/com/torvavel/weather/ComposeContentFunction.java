/*
 * Two-argument function that calls EarthquakeComposablesKt.NetworkErrorContent again with the
 * name, content callback and flags captured at construction. invoke expects a Composer and an
 * Integer. The integer is unboxed but its value is ignored, and the stored flags are ORed with 1
 * before RecomposeScopeImplKt.updateChangedFlags adjusts them. It always returns
 * UnitObject.INSTANCE.
 */
package com.torvavel.weather;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ComposeContentFunction implements Function2 {
    public final Function0 content;
    public final int changedFlags;
    public final String name;

    public ComposeContentFunction(String str, Function0 function0, int i) {
        this.name = str;
        this.content = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        EarthquakeComposablesKt.NetworkErrorContent(this.name, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return UnitObject.INSTANCE;
    }
}
