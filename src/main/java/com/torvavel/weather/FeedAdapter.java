/*
 * Adapts a news feed for RecyclerView and places native ads inside it. News items at every
 * spanCount-th position get a visible ad container, filled from a shared preloader queue the first
 * time the item is bound and kept on the item so rebinding shows the same ad. Binding also wires
 * each news row's click to listener2, which must be set before a row is clicked. When a channel
 * provider is set and the user is VIP, ad containers are hidden and nothing is taken from the
 * queue.
 */
package com.torvavel.weather;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.torvavel.forecast.WeatherApplication;

import java.util.ArrayList;

public class FeedAdapter extends ItemAdapter<BaseViewModel> {
    public final NewsPreloader.ActivityProvider pool;
    public OnItemActionListener listener2;
    public final int spanCount;

    public FeedAdapter(
            BaseViewModel viewModel,
            Context context,
            NewsPreloader.ActivityProvider pool) {
        super(0);
        items = new ArrayList<>();
        this.listener = viewModel;
        this.context = context;
        // RecyclerView only allows switching on stable ids while no observer is attached, which is
        // why the call is guarded.
        if (!hasObservers() && !hasStableIds()) {
            setHasStableIds(true);
        }
        this.pool = pool;

        // The ad interval comes from the current config; a missing config or a zero or negative
        // value falls back to 3, which also keeps the modulo in isRowStart from dividing by zero.
        int spanCount = 3;
        AppConfig2 appConfig = ServiceLocator.getInstance().config.callback.getCurrent();
        if (appConfig != null) {
            int i = appConfig.adConfig.listNaNewsInterval;
            spanCount = i > 0 ? i : 3;
        }
        this.spanCount = spanCount;
    }

    public boolean isRowStart(int position) {
        // Example with spanCount 3: positions 0, 3 and 6 qualify, positions 1, 2, 4 and 5 do not.
        return position % spanCount == 0;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder2 holder, int position) {
        super.onBindViewHolder(holder, position);
        Object item = getItem(position);
        NewsData newsData = item instanceof NewsData ? (NewsData)item : null;
        // Only news rows open their news; the detail's article and related rows carry none.
        if (newsData != null) holder.binding.getRoot().setOnClickListener(v -> listener2.onItemClick(newsData));
        // Non-news items never get an ad slot, even at a qualifying position.
        boolean isRowStart = (newsData != null && isRowStart(position));
        if (holder.getAdLayout() == null)
            return;
        if (ChannelInfo.provider != null && WeatherApplication.isVip()) {
            holder.getAdLayout().setVisibility(View.GONE);
            return;
        }
        holder.getAdLayout().setVisibility(isRowStart ? View.VISIBLE : View.GONE);
        if (isRowStart) {
            // An ad is pulled only when the item has none yet, and requestNews then asks the
            // preloader for another; a null result is stored and the slot is hidden below.
            if (newsData.nativeAd == null) {
                NewsPreloader preloader = NewsPreloader.InstanceHolder.instance;
                preloader.getClass();
                NativeAd2 vQAction = null;
                if (ChannelInfo.provider == null ||
                        !WeatherApplication.isVip()) {
                    vQAction = preloader.readyNews.poll();
                    preloader.requestNews(pool);
                }
                newsData.nativeAd = vQAction;
            }
            NativeAd2 vQAction = newsData.nativeAd;
            LinearLayout ll_item = holder.getAdLayout();
            boolean isAdReady = vQAction != null;
            if (isAdReady){
                vQAction.render(ll_item);
            }
             // The 10 dp spacer goes in at index 0, so it sits above the rendered ad content.
             if(isAdReady) {
                 ll_item.setVisibility(View.VISIBLE);
                 View divider = new View(AppContext.app);
                 LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                         LinearLayout.LayoutParams.MATCH_PARENT,
                         (int) NetworkUtils.dpToPx(AppContext.app, 10.0F));
                 divider.setLayoutParams(layoutParams);
                 ll_item.addView(divider, 0);
             }else {
                 ll_item.setVisibility(View.GONE);
             }
        }
    }

    /**
     * Non-news items and news from a blacklisted source report view type -1; other news report
     * their own uiType.
     */
    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        int viewType=-1;
        if (item instanceof NewsData) {
            NewsData newsData = (NewsData)item;
            if(!newsData.blackListSource)
                viewType = newsData.uiType;
        }
        return  viewType;
    }

    public interface OnItemActionListener {
        void onItemClick(NewsData newsData);
    }
}
