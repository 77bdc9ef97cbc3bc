package com.torvavel.weather;

public final class Initializer extends LambdaBase implements NoArgFunction {
    public static final Initializer INSTANCE;

    static {
        INSTANCE = new Initializer(0);
    }

    /**
     * Arity 0: a no-argument producer that always returns DebugIndication.INSTANCE.
     */
    public Initializer(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return DebugIndication.INSTANCE;
    }
}
