package com.torvavel.weather;

import com.weather.free.forecast.dailyweather.news.lib.core.CoreActivity;

/**
 * Binding helpers for the news screens.
 */
public final class BindingHelper {
    private BindingHelper() {
    }

    /** Makes the activity the lifecycle owner of its layout binding, so bound LiveData update it. */
    public static void bindLifecycle(CoreActivity<?, ?> activity) {
        activity.viewDataBinding.setLifecycleOwner(activity);
    }
}
