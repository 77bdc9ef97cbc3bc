package com.torvavel.weather;

import androidx.lifecycle.Observer;

import com.weather.free.forecast.dailyweather.news.view.NewsDetailActivity;

/** Observes the detail's page status (1 loading, 3 failed): once loading has ended the refresh layout stops its load-more. */
public final class LoadStateObserver implements Observer<PageStatus> {
    public final NewsDetailActivity activity;

    public LoadStateObserver(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(PageStatus state) {
        if (state != null && state.status != 1) {
            this.activity.viewDataBinding.refreshLayout.finishLoadMore();
        }
    }
}
