package com.torvavel.weather;

public final class UnitFunction extends LambdaBase implements SingleArgFunction {
    public static final UnitFunction INSTANCE = new UnitFunction(1);

    public UnitFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        MeasurableItem.ReleasableOwnerKey ownerKey = (MeasurableItem.ReleasableOwnerKey) obj;
        return UnitObject.INSTANCE;
    }
}
