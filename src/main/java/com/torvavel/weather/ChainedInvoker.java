package com.torvavel.weather;

import kotlin.jvm.internal.Lambda;

public final class ChainedInvoker extends Lambda implements OneArgFunction {
    public final OneArgFunction<Object, UnitObject> first;
    public final OneArgFunction<Object, UnitObject> second;

    public ChainedInvoker(OneArgFunction<Object, UnitObject> first, OneArgFunction<Object, UnitObject> second) {
        super(1);
        this.first = first;
        this.second = second;
    }

    /**
     * Calls first, then second, with the same argument. Both results are ignored and Unit is
     * returned.
     */
    @Override
    public final Object invoke(Object object) {
        this.first.invoke(object);
        this.second.invoke(object);
        return UnitObject.INSTANCE;
    }
}
