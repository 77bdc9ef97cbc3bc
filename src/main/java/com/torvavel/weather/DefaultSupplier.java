package com.torvavel.weather;

public final class DefaultSupplier extends LambdaBase implements Function0 {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier(0);

    public DefaultSupplier(int i) {
        // Arity 0: invoked with no arguments.
        super(i);
    }

    @Override
    public final Object invoke() {
        // Every call returns the same DEFAULT_VALUE; nothing is computed per call.
        return DefaultValues.DEFAULT_VALUE;
    }
}
