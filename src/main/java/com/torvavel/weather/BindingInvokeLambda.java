package com.torvavel.weather;

public final class BindingInvokeLambda extends LambdaBase implements Function1 {
    public final Placeable placeable;

    public BindingInvokeLambda(Placeable placeable) {
        super(1);
        this.placeable = placeable;
    }

    /**
     * Places placeable at offset (0, 0) in the given scope and returns Unit. The argument must be
     * a Placeable.PlacementScope.
     */
    @Override
    public final Object invoke(Object scope) {
        Placeable.PlacementScope.placeWithInts((Placeable.PlacementScope) scope, this.placeable, 0, 0);
        return UnitObject.INSTANCE;
    }
}
