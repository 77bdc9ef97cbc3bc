/*
 * A shared callback with one argument that casts its argument to CallbackPayload and returns the
 * unit object without doing anything else.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback4 extends Lambda implements Function1 {
    public static final NoOpCallback4 INSTANCE = new NoOpCallback4(1);

    public NoOpCallback4(int i) {
        super(i);
    }

    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any non-null argument that is not a
        // CallbackPayload.
        CallbackPayload payload = (CallbackPayload) obj;
        return UnitObject.INSTANCE;
    }
}
