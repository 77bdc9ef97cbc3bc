package com.torvavel.weather;

// Recomposition lambda that re-invokes the earthquake error content with its captured callbacks.
public final class RecomposeWrapper implements TwoArgFunction {
    public final NoArgFunction first;
    public final NoArgFunction second;
    public final int changedBits;

    public RecomposeWrapper(NoArgFunction first, NoArgFunction second, int changedBits) {
        this.first = first;
        this.second = second;
        this.changedBits = changedBits;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer2 composer = (Composer2) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set before adjustment, e.g. captured bits 4 become 5.
        int flags = ViewFinder.adjustChangedFlags(changedBits | 1);
        EarthquakeComposablesKt.EarthquakeErrorContent(first, second, composer, flags);
        return UnitValue.UnitInstance;
    }
}
