package com.torvavel.weather;

public final class FalseSupplier extends LambdaBase implements Function0 {

    /**
     * Stateless, so one shared instance serves all callers.
     */
    public static final FalseSupplier INSTANCE = new FalseSupplier(0);

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    public FalseSupplier(int i) {
        super(i);
    }
}
