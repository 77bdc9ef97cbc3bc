/*
 * One-argument Kotlin lambda that places the captured MeasurableItem at offset (0, 0) within the
 * scope it receives and returns Unit.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class OwnerLambda extends Lambda implements Function1 {
    public final MeasurableItem owner;

    public OwnerLambda(MeasurableItem measurableItem) {
        super(1);
        this.owner = measurableItem;
    }

    @Override
    public final Object invoke(Object scope) {
        // If the scope is not a ReleasableOwnerKey, the cast throws ClassCastException.
        MeasurableItem.ReleasableOwnerKey.placeRelativeWithInts((MeasurableItem.ReleasableOwnerKey) scope, this.owner, 0, 0);
        return Unit.INSTANCE;
    }
}
