package com.torvavel.weather;

public final class DefaultColorFactory extends LambdaBase implements wp {

    public static final DefaultColorFactory INSTANCE = new DefaultColorFactory(0);

    /**
     * Returns a new Sizes wrapping Sizes.Black on every call, never a shared one.
     */
    @Override
    public final Object invoke() {
        return new Sizes(Sizes.Black);
    }

    public DefaultColorFactory(int i) {
        super(i);
    }
}
