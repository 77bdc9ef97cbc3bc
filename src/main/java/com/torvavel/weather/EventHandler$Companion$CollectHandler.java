package com.torvavel.weather;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EventHandler$Companion$CollectHandler extends Lambda implements Function2 {
    /**
     * The single shared instance; the 2 given to Lambda matches the two arguments invoke
     * takes.
     */
    public static final EventHandler$Companion$CollectHandler W = new EventHandler$Companion$CollectHandler(2);

    public EventHandler$Companion$CollectHandler(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object eventHandler, Object flow) {
        ((NodeEventHandler) eventHandler).collect((Flow) flow);
        // Always returns UnitObject.INSTANCE, so the result carries no data.
        return UnitObject.INSTANCE;
    }
}
