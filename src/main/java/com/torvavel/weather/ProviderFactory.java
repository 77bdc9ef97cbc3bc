/*
 * A Function0 whose invoke() result depends on the id given at construction.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import com.weather.free.forecast.dailyweather.news.lib.db.NewsDatabase_Impl;

import java.util.ArrayList;

public final class ProviderFactory
implements Function0 {
    public final int id;
    public final Object owner;

    public ProviderFactory(Object owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                // Id 0 reads the holder from AdConfigManager's store and returns its primary list,
                // or null when no holder is stored.
                NewsWidgetHolder holder = (NewsWidgetHolder)AdConfigManager.getInstance().store.value;
                if (holder != null) return (ArrayList)holder.primary;
                return null;
            }
            default: {
                // Any other id builds a CommentLimitStore, so owner must then be a
                // NewsDatabase_Impl or the cast fails.
                return new CommentLimitStore((NewsDatabase_Impl)this.owner);
            }
        }
    }
}
