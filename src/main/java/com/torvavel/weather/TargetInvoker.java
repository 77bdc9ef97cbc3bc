/*
 * Placement lambda: places the held Placeable at (0, 0) in the scope it is given and returns Unit.
 * A non-PlacementScope argument throws ClassCastException.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TargetInvoker extends Lambda implements Function1 {
    public final Placeable target;

    public TargetInvoker(Placeable placeable) {
        super(1);
        this.target = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        Placeable.PlacementScope.placeRelativeWithInts(placementScope, this.target, 0, 0);
        return UnitObject.INSTANCE;
    }
}
