package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument function that ignores its argument and always returns UnitObject.INSTANCE.
 */
public final class UnitFunction2 extends Lambda implements Function1 {
    public static final UnitFunction2 INSTANCE = new UnitFunction2(1);

    @Override
    public final Object invoke(Object o) {
        return UnitObject.INSTANCE;
    }

    public UnitFunction2(int arity) {
        super(arity);
    }
}
