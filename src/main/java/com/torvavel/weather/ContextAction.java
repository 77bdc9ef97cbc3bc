/*
 * A two-argument callback that starts a single ad load. It casts its arguments to a platform
 * config and a load callback, then builds a cache key from the stored banner config with a null
 * second argument. Everything goes to BiddingAdLoader.loadSingleAd together with the stored
 * context and settings.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function2;
import android.content.Context;

public final class ContextAction implements Function2 {
    public final BiddingAdLoader handler;
    public final Context context;
    public final BannerConfig config;
    public final com.torvavel.weather.AdConfig2 settings;


    public ContextAction(BiddingAdLoader handler2, Context context, BannerConfig config2, AdConfig2 settings2) {
        this.handler = handler2;
        this.context = context;
        this.config = config2;
        this.settings = settings2;

    }

    @Override
    public final Object invoke(Object seat, Object callage) {
        // Arguments of any other type fail these casts with ClassCastException.
        com.torvavel.weather.AdPlatformConfig seatt = (com.torvavel.weather.AdPlatformConfig) seat;
        com.torvavel.weather.AdLoadCallback callbackk = (com.torvavel.weather.AdLoadCallback) callage;


        com.torvavel.weather.BannerConfig config2 = this.config;
        CacheKey itemKey = com.torvavel.weather.DataStores.createCacheKey(config2, null);
        handler.loadSingleAd(this.context, config2, this.settings, seatt, callbackk, itemKey);
        return UnitObject.INSTANCE;
    }
}
