package com.torvavel.weather;

public final class NullGapSupplier extends LambdaBase implements Function0 {
    /**
     * One shared instance is enough, since the function holds no state.
     */
    public static final NullGapSupplier INSTANCE = new NullGapSupplier(0);
    public NullGapSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
