package com.torvavel.weather;

public final class EventHandler$Companion$ConvertHandler extends LambdaBase implements Function2 {
    /**
     * The single shared instance; the 2 given to LambdaBase matches the two arguments invoke
     * takes.
     */
    public static final EventHandler$Companion$ConvertHandler W = new EventHandler$Companion$ConvertHandler(2);

    public EventHandler$Companion$ConvertHandler(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object eventHandler, Object convert) {
        ((EventHandler) eventHandler).convert((ValueConverter) convert);
        // Always returns UnitObject.INSTANCE, so the result carries no data.
        return UnitObject.INSTANCE;
    }
}
