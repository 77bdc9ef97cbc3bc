/*
 * Combines two one-argument functions into one that passes the same argument to first and then to
 * second, discarding their results and returning UnitObject.INSTANCE.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ChainedInvoker extends Lambda implements Function1 {
    public final Function1<Object, UnitObject> first;
    public final Function1<Object, UnitObject> second;

    public ChainedInvoker(Function1<Object, UnitObject> first, Function1<Object, UnitObject> second) {
        super(1);
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object object) {
        this.first.invoke(object);
        this.second.invoke(object);
        return UnitObject.INSTANCE;
    }
}
