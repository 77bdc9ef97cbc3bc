/*
 * Compose restart lambda: when the composer invokes it with a Composer and a changed int, it calls
 * WeatherContent again with the captured modifier and flags.
 */
package com.torvavel.weather;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UpdateLambda extends Lambda implements Function2 {
    public final int flags;
    public final Modifier owner;

    public UpdateLambda(Modifier modifier, int i) {
        super(2);
        this.owner = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        Composer composer2 = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 0 marks the call as forced, so WeatherContent recomposes instead of
        // skipping.
        changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int i = changedFlags;
        WeatherComposeParts.WeatherContent(this.owner, composer2, i);
        return UnitObject.INSTANCE;
    }
}
