/*
 * Wraps a Kotlin function so that invoking this object with a throwable, or calling onError,
 * passes that cause to the function and returns UnitObject.INSTANCE; toString shows the function's
 * class name and this object's hex address for debugging.
 */
package com.torvavel.weather;

import kotlinx.coroutines.DebugStringsKt;
import kotlin.jvm.functions.Function1;

public final class CancelInvoker extends ErrorHandlingBase {
    public final Function1<Throwable, UnitObject> handler;

    public CancelInvoker(Function1<? super Throwable, UnitObject> function) {
        this.handler = (Function1<Throwable, UnitObject>) function;
    }

    @Override
    public final Object invoke(Object value) {
        onError((Throwable) value);
        return UnitObject.INSTANCE;
    }

    @Override
    public final void onError(Throwable cause) {
        this.handler.invoke(cause);
    }

    @Override
    public final String toString() {
        return "InvokeOnCancel[" + this.handler.getClass().getSimpleName() + "@" + DebugStringsKt.getHexAddress(this) + "]";
    }
}
