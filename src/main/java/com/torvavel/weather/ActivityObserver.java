package com.torvavel.weather;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.weather.free.forecast.dailyweather.news.view.NewsDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer of a news screen chosen by kind: 0 finishes the screen when its view model asks (liveData),
 * 1 gives NewsDetailActivity's adapter the rows of its view model's newsList.
 */
public final class ActivityObserver implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public ActivityObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                ((Activity) this.owner).finish();
                return;
            case 1: {
                NewsDetailActivity activity = (NewsDetailActivity) this.owner;
                activity.newsAdapter.items = value != null ? new ArrayList((List) value) : new ArrayList();
                activity.newsAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
