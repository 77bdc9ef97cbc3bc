package com.torvavel.weather;

public final class ForecastIndexFunction extends LambdaBase implements UnaryFunction {
    public final LazyListItemFactory source;

    public ForecastIndexFunction(LazyListItemFactory lazyListItemFactory) {
        super(1);
        this.source = lazyListItemFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number is narrowed with intValue, so a Long argument is truncated.
        int intValue = ((Number) obj).intValue();
        return BaseTimeline.buildEntry(this.source, intValue);
    }
}
