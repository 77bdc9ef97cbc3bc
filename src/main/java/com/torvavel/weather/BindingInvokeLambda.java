/*
 * A one-argument function object that, given a placement scope, places the captured Placeable in
 * it at offset (0, 0) and returns the Unit singleton.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BindingInvokeLambda extends Lambda implements Function1 {
    public final Placeable placeable;

    public BindingInvokeLambda(Placeable placeable) {
        super(1);
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object scope) {
        // A scope argument that is not a Placeable.PlacementScope makes this cast throw
        // ClassCastException.
        Placeable.PlacementScope.placeWithInts((Placeable.PlacementScope) scope, this.placeable, 0, 0);
        return UnitObject.INSTANCE;
    }
}
