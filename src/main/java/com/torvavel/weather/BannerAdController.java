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

    /**
     * The channel's first page (on show, pull to refresh, clearData): the page starts the list. A
     * failure leaves state 3 (no network) or 4, from which a pull or a resume loads again.
     */
    public void getAdPage(ChannelBinding options) {
        if (adConfig == null) {
            return;
        }
        if (request != null) {
            callback = null;
            request.cancel();
        }
        itemState.setValue(new ForecastItem());
        callback = new LoadCallback3<NewsPage>() {
            @Override
            public void onError(int error) {
                ForecastItem state = new ForecastItem();
                state.kind = error == -1 ? 3 : 4;
                itemState.setValue(state);
            }

            @Override
            public void onSuccess(Object data) {
                newsItems.setValue(new java.util.ArrayList<>(((NewsPage) data).items));
                recountReadItems();
            }
        };
        request = NewsApiClient.getInstance().createNewsRequest(adConfig.timestamp, "", "bottom", callback);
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
