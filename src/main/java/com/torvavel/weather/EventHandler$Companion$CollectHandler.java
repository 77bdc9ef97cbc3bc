package com.torvavel.weather;

public final class EventHandler$Companion$CollectHandler extends LambdaBase implements Function2 {
    /**
     * The single shared instance; the 2 given to LambdaBase matches the two arguments invoke
     * takes.
     */
    public static final EventHandler$Companion$CollectHandler W = new EventHandler$Companion$CollectHandler(2);

    public EventHandler$Companion$CollectHandler(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object eventHandler, Object flow) {
        ((EventHandler) eventHandler).collect((Flow) flow);
        // Always returns UnitObject.INSTANCE, so the result carries no data.
        return UnitObject.INSTANCE;
    }
}
