package com.torvavel.weather;

public final class NullSupplier extends LambdaBase implements wp {
    /**
     * The shared instance. invoke always returns null.
     */
    public static final NullSupplier INSTANCE = new NullSupplier(0);

    @Override
    public final Object invoke() {
        return null;
    }

    public NullSupplier(int i) {
        super(i);
    }
}
