package com.torvavel.weather;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EventHandler$Companion$ExecuteHandler extends Lambda implements Function2 {
    /**
     * The single shared instance; the 2 given to Lambda matches the two arguments invoke
     * takes.
     */
    public static final EventHandler$Companion$ExecuteHandler W = new EventHandler$Companion$ExecuteHandler(2);

    public EventHandler$Companion$ExecuteHandler(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object eventHandler, Object execute) {
        ((NodeEventHandler) eventHandler).execute((ConnectionExecutor) execute);
        // Always returns UnitObject.INSTANCE, so the result carries no data.
        return UnitObject.INSTANCE;
    }
}
