package com.torvavel.weather;

public final class DeferredFactory extends LambdaBase implements Function0 {
    public final int width;
    public final int height;

    public DeferredFactory(int width, int height) {
        super(0);
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke() {
        return new FragmentState(this.width, this.height);
    }
}
