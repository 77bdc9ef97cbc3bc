package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weather.free.forecast.dailyweather.news.lib.widget.view.NewsCustomRV;

/**
 * Data binding of fragment_channel: the news list in a refresh layout, a back-to-top button
 * (iv_top) and the included view_tip_data_home. bottomBar and bindingHolder name the same included
 * binding, recyclerView and newsList the same list.
 */
public abstract class ChannelBinding extends ViewDataBinding {
    public final TextRowHolder bottomBar;
    public final TextRowHolder bindingHolder;
    public final AppCompatImageView actionButton;
    public final SmartRefreshLayout refreshLayout;
    public final NewsCustomRV recyclerView;
    public final NewsCustomRV newsList;
    public BannerAdController adController;

    public ChannelBinding(Object bindingComponent, View root, TextRowHolder bottomBar,
                          AppCompatImageView actionButton, SmartRefreshLayout refreshLayout, NewsCustomRV recyclerView) {
        super(bindingComponent, root, 3);
        this.bottomBar = bottomBar;
        this.bindingHolder = bottomBar;
        this.actionButton = actionButton;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.newsList = recyclerView;
    }
}
