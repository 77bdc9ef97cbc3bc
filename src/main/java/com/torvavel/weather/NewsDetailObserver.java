/*
 * Lifecycle observer that hands each emitted NewsDetailData to the news detail activity's view
 * model so it can set up its placeholders.
 */
package com.torvavel.weather;

import androidx.lifecycle.Observer;

import com.weather.free.forecast.dailyweather.news.view.NewsDetailActivity;

public final class NewsDetailObserver implements Observer {
    public final NewsDetailActivity activity;

    public NewsDetailObserver(NewsDetailActivity newsDetailActivity) {
        this.activity = newsDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast throws ClassCastException if a value of any other type is emitted.
        NewsDetailData newsDetailData = (NewsDetailData) obj;
        int i = NewsDetailActivity.DEFAULT_FLAG;
        this.activity.viewModel.initPlaceholders(newsDetailData);
    }
}
