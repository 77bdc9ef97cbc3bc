/*
 * Kotlin function object that places each measurable item from a stored list into the placement
 * scope it is given, then returns Unit.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

public final class ForEachFunction extends Lambda implements Function1 {
    public final ArrayList items;

    public ForEachFunction(ArrayList items) {
        super(1);
        this.items = items;
    }

    @Override
    public final Object invoke(Object pScope) {
        MeasurableItem.PlacementScope state = (MeasurableItem.PlacementScope) pScope;
        // The size is read once before the loop, so items added during placement are not placed
        // and removing items would index past the end.
        int size = items.size();

        for (int i = 0; i < size; i++) {
            MeasurableItem item = (MeasurableItem) items.get(i);
            MeasurableItem.PlacementScope.placeRelative(state, item);
        }
        return UnitObject.INSTANCE;
    }
}
