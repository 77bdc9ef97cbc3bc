package com.torvavel.weather;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EventHandler$Companion$ConvertHandler extends Lambda implements Function2 {
    /**
     * The single shared instance; the 2 given to Lambda matches the two arguments invoke
     * takes.
     */
    public static final EventHandler$Companion$ConvertHandler W = new EventHandler$Companion$ConvertHandler(2);

    public EventHandler$Companion$ConvertHandler(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object eventHandler, Object convert) {
        ((NodeEventHandler) eventHandler).convert((ValueConverter) convert);
        // Always returns UnitObject.INSTANCE, so the result carries no data.
        return UnitObject.INSTANCE;
    }
}
