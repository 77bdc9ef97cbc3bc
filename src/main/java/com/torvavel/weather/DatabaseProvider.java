package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import com.weather.free.forecast.dailyweather.news.lib.db.NewsDatabase_Impl;

public final class DatabaseProvider implements Function0 {

    public final int kind;
    public final Object source;

    /**
     * Argument order is (source, kind), the reverse of DispatchLambda3.
     */
    public DatabaseProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 builds a new UserOperateDataDao on every call; source must
        // then be a NewsDatabase_Impl.
        switch (kind) {
            case 0: {
                ((Function0) source).invoke();
                return UnitObject.INSTANCE;
            }
            default: {
                return new UserOperateDataDao((NewsDatabase_Impl) source);
            }
        }
    }
}
