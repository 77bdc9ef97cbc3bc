package com.torvavel.weather;

public final class UpdateLambda extends LambdaBase implements Mp {
    public final int flags;
    public final O4 owner;

    public UpdateLambda(O4 modifier, int i) {
        super(2);
        this.owner = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        Composer2 composer2 = (Composer2) obj;
        ((Number) obj2).intValue();
        // The low bit is forced on before the flags are converted, e.g. flags 4 becomes 5.
        changedFlags = ViewFinder.updateChangedFlags(this.flags | 1);
        int i = changedFlags;
        zT.EA(this.owner, composer2, i);
        return UnitObject.INSTANCE;
    }
}
