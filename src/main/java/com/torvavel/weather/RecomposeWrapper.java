/*
 * Invoked with a Composer and a boxed changed-flags Integer, the wrapper calls
 * EarthquakeErrorContent again with the two stored callbacks and flags built from the captured
 * changedBits.
 */
package com.torvavel.weather;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

// Recomposition lambda that re-invokes the earthquake error content with its captured callbacks.
public final class RecomposeWrapper implements Function2 {
    public final Function0 first;
    public final Function0 second;
    public final int changedBits;

    public RecomposeWrapper(Function0 first, Function0 second, int changedBits) {
        this.first = first;
        this.second = second;
        this.changedBits = changedBits;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Flags come from the captured bits, not from the incoming argument; ORing in 1 sets the
        // lowest bit before updateChangedFlags adjusts them.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        EarthquakeComposablesKt.EarthquakeErrorContent(first, second, composer, flags);
        // A Function2 must return an Object, so the Unit singleton is returned.
        return UnitValue.UnitInstance;
    }
}
