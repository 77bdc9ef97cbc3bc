package com.torvavel.weather;

import com.weather.free.forecast.dailyweather.news.lib.db.NewsDatabase_Impl;
import kotlin.jvm.functions.Function0;

/**
 * The kind selects what invoke does with value. Kind 2 wraps value in a NewsDatabaseWrapper. Any
 * other kind returns value unchanged (kinds 0 and 1, which nothing creates, are in FactoryInvokerOther).
 */
public final class FactoryInvoker implements Function0 {
    public final int kind;
    public final Object value;

    public FactoryInvoker(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                return new NewsDatabaseWrapper((NewsDatabase_Impl) this.value);
            default:
                return this.value;
        }
    }
}
