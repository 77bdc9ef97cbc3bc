/*
 * A shared two-argument function that casts its first argument to EventHandler and its second to
 * Number. It reads the number as an int and null-checks the handler through getClass, then returns
 * Unit.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EventHandler$Companion$IntHandler extends Lambda implements Function2 {
    public static final EventHandler$Companion$IntHandler W = new EventHandler$Companion$IntHandler(2);

    public EventHandler$Companion$IntHandler(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object eventHandler, Object obj) {
        EventHandler handler = (EventHandler) eventHandler;
        ((Number) obj).intValue();
        handler.getClass();
        return UnitObject.INSTANCE;
    }
}
