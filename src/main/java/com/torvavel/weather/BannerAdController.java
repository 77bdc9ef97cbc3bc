package com.torvavel.weather;

import java.util.List;

public final class BannerAdController extends BaseViewModel {

    public SavedState adConfig = null;
    public NewsLoader request;
    public LoadCallback<NewsPage> callback;

    public void loadAdBanner(BannerAdOptions options) {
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
        callback = new BannerLoadCallback(this, options);
        String after;
        List<NewsData> placeholderItems = newsItems.getValue();
        // With more items than readCount, the request uses "top"; otherwise a page-1 placeholder
        // is queued first and "bottom" is used.
        if (placeholderItems != null && !placeholderItems.isEmpty() && placeholderItems.size() > readCount) {
            after = "top";
        } else {
            ForecastItem placeholder = createPlaceholder();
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
