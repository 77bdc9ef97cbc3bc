package com.torvavel.weather;

/**
 * Shared callback that ignores its payload and always returns Unit.
 */
public final class NoOpCallback4 extends LambdaBase implements Function1 {
    public static final NoOpCallback4 INSTANCE = new NoOpCallback4(1);

    public NoOpCallback4(int i) {
        super(i);
    }

    public final Object invoke(Object obj) {
        CallbackPayload payload = (CallbackPayload) obj;
        return UnitObject.INSTANCE;
    }
}
