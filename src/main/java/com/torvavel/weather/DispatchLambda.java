/*
 * Placement callback for a layout pass. Invoked with a MeasurableItem.PlacementScope, it places
 * the captured measurable at x 0, y 0 through placeRelativeWithInts and returns the Unit instance,
 * since a Function1 must return a value.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DispatchLambda extends Lambda implements Function1 {
    public final MeasurableItem measurable;

    public DispatchLambda(MeasurableItem measurable) {
        super(1);
        this.measurable = measurable;
    }

    @Override
    public final Object invoke(Object object) {
        MeasurableItem.PlacementScope placementScope = (MeasurableItem.PlacementScope)object;
        MeasurableItem.PlacementScope.placeRelativeWithInts(placementScope, this.measurable, 0, 0);
        return UnitObject.INSTANCE;
    }
}
