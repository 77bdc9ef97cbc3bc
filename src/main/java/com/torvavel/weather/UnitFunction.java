/*
 * Shared one-argument Kotlin function object that casts its argument to
 * MeasurableItem.ReleasableOwnerKey and always returns UnitObject.INSTANCE; a non-null argument of
 * any other type throws ClassCastException.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class UnitFunction extends Lambda implements Function1 {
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
