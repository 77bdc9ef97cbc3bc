package com.torvavel.weather;

import java.util.List;

public final class BannerAdController extends BaseViewModel {

    public SavedState adConfig = null;
    public NewsLoader request;
    public LoadCallback3<NewsPage> callback;

    public void loadAdBanner(ChannelBinding options) {
        // Without a saved config there is no timestamp to request against, so nothing is loaded.
        if (adConfig == null) {
            return;
        }
        // Any request still in flight is cancelled before a new one starts.
        if (request != null) {
            if (callback != null) {
                callback = null;
            }
            request.cancel();
        }
        // The page callback ends the binding's load-more and appends the page to newsItems.
        PreferenceStore pageCallback = new PreferenceStore();
        pageCallback.first = options;
        pageCallback.second = this;
        callback = pageCallback;
        String after;
        List<NewsData> placeholderItems = newsItems.getValue();
        // With more items than readCount, the request uses "top"; otherwise a page-1 placeholder
        // is queued first and "bottom" is used.
        if (placeholderItems != null && !placeholderItems.isEmpty() && placeholderItems.size() > readCount) {
            after = "top";
        } else {
            ForecastItem placeholder = new ForecastItem();
            placeholder.page = 1;
            itemState.setValue(placeholder);
            after = "bottom";
        }
        request = NewsApiClient.getInstance().createNewsRequest(adConfig.timestamp, findBoundaryId(true), after, callback);
        request.enqueue();
    }

    @Override
    public int getCategoryId() {
        return 3;
    }

    @Override
    public void openItem(NewsData data) {
        openItemWithQueue(data);
    }
}
