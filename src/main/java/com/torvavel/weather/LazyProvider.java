/*
 * Function0 whose kind decides what invoke does with source. Kind 0 asks a billing wrapper to
 * query purchases. Kind 1 opens the SharedPreferences named by a preference holder. Any other kind
 * wraps a news database in a new component.
 */
package com.torvavel.weather;

import com.torvavel.forecast.WeatherApplication;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;

import com.weather.free.forecast.dailyweather.news.lib.db.NewsDatabase_Impl;

public final class LazyProvider implements Function0 {
    public final int kind;
    public final Object source;

    public LazyProvider(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BillingClientWrapper wrapper = (BillingClientWrapper) this.source;
                wrapper.queryPurchases();
                // This branch runs only for its side effect, so it returns the Unit singleton.
                return UnitObject.INSTANCE;
            case 1:
                PreferenceHolder holder = (PreferenceHolder) this.source;
                Context context = WeatherApplication.application;
                // The application context must already be set, or the call fails with the message
                // shown.
                if (context == null) {
                    throw new IllegalStateException("Kotpref has not been initialized.");
                }
                String name = holder.getPreferenceName();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(name, "name");
                // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to the app.
                SharedPreferences sharedPreferences = context.getSharedPreferences(name, 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // Each invoke builds a new wrapper over the same named preferences.
                return new PreferencesWrapper(sharedPreferences);
            default:
                NewsDatabase_Impl database = (NewsDatabase_Impl) this.source;
                return new NewsDatabaseComponent(database);
        }
    }
}
