/*
 * Shared one-argument function (INSTANCE, arity 1). It refreshes an ActionWrapper's state only
 * while the wrapper is valid, meaning its node is attached, and always returns
 * UnitObject.INSTANCE.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StopIfIdleAction extends Lambda implements Function1 {
    public static final StopIfIdleAction INSTANCE = new StopIfIdleAction(1);

    @Override
    public final Object invoke(Object obj) {
        ActionWrapper vt = (ActionWrapper) obj;
        if (vt.isValid()) {
            vt.state.refresh();
        }
        return UnitObject.INSTANCE;
    }

    public StopIfIdleAction(int arity) {
        super(arity);
    }
}
