/*
 * Maps an index to a timeline entry: the Number argument is narrowed to an int and passed, with
 * the stored factory, to BaseTimeline.buildEntry.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Lambda;

public final class ForecastIndexFunction extends Lambda implements UnaryFunction {
    public final LazyListItemFactory source;

    public ForecastIndexFunction(LazyListItemFactory lazyListItemFactory) {
        super(1);
        this.source = lazyListItemFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        return BaseTimeline.buildEntry(this.source, intValue);
    }
}
