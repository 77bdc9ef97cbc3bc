package com.torvavel.weather;

/**
 * Adapts a stored content lambda into a composable call that takes a composer and changed flags.
 */
public final class FunctionInvoker implements Function2 {
    public final Function0 content;
    public final int flags;

    public FunctionInvoker(int flags, Function0 content) {
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer2 composer = (Composer2) composerArg;
        ((Integer) changedArg).intValue();
        int updateChangedFlags = ViewFinder.updateChangedFlags(this.flags | 1);
        EarthquakeHomeSection.EarthquakeHomeContent(this.content, composer, updateChangedFlags);
        return UnitObject.INSTANCE;
    }
}
