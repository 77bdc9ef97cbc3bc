package com.torvavel.weather;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.weather.free.forecast.dailyweather.news.view.NewsDetailActivity;

/**
 * Back press with the loading dialog up: checks once a second, at most timeout times, whether the
 * back interstitial has loaded; then shows it, or runs finishTask when there is none.
 */
public final class BackLoadingTask implements Function2<Object, Object, Object> {
    public final int timeout;
    public final BackPressHelper helper;
    public final NewsDetailActivity activity;
    public final ActivityTask finishTask;
    public int count = 0;

    public BackLoadingTask(int timeout, BackPressHelper helper, NewsDetailActivity activity, ActivityTask finishTask, Object continuation) {
        this.timeout = timeout;
        this.helper = helper;
        this.activity = activity;
        this.finishTask = finishTask;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        check();
        return Unit.INSTANCE;
    }

    public final void check() {
        BackAdState adState = this.helper.adState;
        if (!adState.checkCached && this.count < this.timeout) {
            this.count++;
            new Handler(Looper.getMainLooper()).postDelayed(this::check, 1000L);
            return;
        }
        if (ChannelInfo.provider != null) {
            ChannelInfo.provider.logPrimaryEvent("news_detail_click_back_loaded", null);
        }
        if (adState.cachedAd != null) {
            adState.cachedAd.handle(this.activity);
        } else {
            this.finishTask.invoke();
        }
    }
}
