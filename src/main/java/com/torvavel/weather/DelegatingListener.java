package com.torvavel.weather;

import android.app.Activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.weather.free.forecast.dailyweather.news.view.NewsDetailActivity;

/**
 * ChannelFragment's load-more listener (target a ChannelFragment) and NewsDetailActivity's activity
 * provider (target that activity). The other callbacks were moved verbatim to DelegatingListenerOther.
 */
public final class DelegatingListener implements OnLoadMoreListener, NewsPreloader.ActivityProvider {
    public final Object target;

    public DelegatingListener(Object target) {
        this.target = target;
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        ChannelFragment fragment = (ChannelFragment) this.target;
        ChannelInfo.INSTANCE.logEvent("news_refresh", null);
        // With the binding given, the page callback ends the layout's load-more.
        ((BannerAdController) fragment.viewModel).loadAdBanner((ChannelBinding) fragment.binding);
    }

    @Override
    public Activity getActivity() {
        int requestCode = NewsDetailActivity.DEFAULT_FLAG;
        return (NewsDetailActivity) this.target;
    }
}
