package com.torvavel.weather;

import com.weather.free.forecast.dailyweather.news.lib.db.NewsDatabase_Impl;

/**
 * The kind selects what invoke does with value. Kind 2 wraps value in a NewsDatabaseWrapper. Any
 * kind other than 0, 1 or 2 returns value unchanged.
 */
public final class FactoryInvoker implements Producer {
    public final int kind;
    public final Object value;

    public FactoryInvoker(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Opens an in-memory database
                return ((SqliteDrivers.Driver) this.value).open(":memory:");
            case 1:
                ((androidx.room.HDYaa) this.value).getClass();
                return UnitObject.INSTANCE;
            case 2:
                return new NewsDatabaseWrapper((NewsDatabase_Impl) this.value);
            default:
                return this.value;
        }
    }
}
