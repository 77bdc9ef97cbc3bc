package com.torvavel.weather;

import com.weather.free.forecast.dailyweather.news.lib.core.CoreActivity;
import com.weather.free.forecast.dailyweather.news.view.NewsDetailActivity;

/**
 * The item-click listener NewsDetailActivity gives its adapter; target is the activity. The other
 * callbacks this adapter once served were moved verbatim to ListenerAdapter2Other.
 */
public final class ListenerAdapter2
        implements FeedAdapter.OnItemActionListener {

    public final Object target;

    public ListenerAdapter2(Object target) {
        this.target = target;
    }

    @Override
    public void onItemClick(final NewsData item) {

        CoreActivity activity = (NewsDetailActivity) target;
        ChannelInfo.INSTANCE.logEvent("news_detail_click_news_card", null);
        NewsListViewModel vm = (NewsListViewModel) activity.viewModel;
        vm.openItemWithQueue(item);

    }

}
