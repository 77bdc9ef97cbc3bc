/*
 * A one-argument Kotlin lambda that places owner at index and extra within the PlacementScope
 * passed to invoke, then returns UnitObject.INSTANCE. The argument must be a PlacementScope or the
 * cast throws.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemUpdateLambda extends Lambda implements Function1 {
    public final MeasurableItem owner;
    public final int index;
    public final int extra;

    public ItemUpdateLambda(MeasurableItem owner, int x1, int x2) {
        super(1);
        this.owner = owner;
        this.index = x1;
        this.extra = x2;
    }

    @Override
    public final Object invoke(Object p1) {
        MeasurableItem.PlacementScope.place((MeasurableItem.PlacementScope) p1, this.owner, index, extra);
        return UnitObject.INSTANCE;
    }
}
