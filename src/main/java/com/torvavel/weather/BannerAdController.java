package com.torvavel.weather;

import com.weather.free.forecast.dailyweather.R;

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
        // With more items than readCount, the request asks for the page below ("bottom") the oldest
        // item, blocked or not; otherwise a page-1 placeholder is queued first.
        if (placeholderItems != null && !placeholderItems.isEmpty() && placeholderItems.size() > readCount) {
            after = "bottom";
        } else {
            ForecastItem placeholder = new ForecastItem();
            placeholder.page = 1;
            itemState.setValue(placeholder);
            after = "bottom";
        }
        request = NewsApiClient.getInstance().createNewsRequest(adConfig.timestamp, findBoundaryId(false), after, callback);
        request.enqueue();
    }

    /**
     * The channel's first page (on show, pull to refresh with the binding, clearData): the page
     * starts the list, an empty page leaves state 2. A failure on an empty list leaves state 3 (no
     * network: the tip's button opens the settings, a resume loads again) or 4 (the button or a pull
     * loads again).
     * With the binding given, the callback ends the layout's refresh.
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
                if (options != null) options.refreshLayout.finishRefresh(false);
                // With news shown, a failed refresh keeps them; the tip shows on an empty list only.
                List<NewsData> shown = newsItems.getValue();
                if (shown != null && shown.size() > readCount) return;
                ForecastItem state = new ForecastItem();
                state.kind = error == -1 ? 3 : 4;
                state.title = AppContext.app.getString(error == -1 ? R.string.news_tip_no_network : R.string.news_tip_load_failed);
                state.showButton = true;
                state.buttonText = AppContext.app.getString(error == -1 ? R.string.news_tip_settings : R.string.news_tip_retry);
                itemState.setValue(state);
            }

            @Override
            public void onSuccess(Object data) {
                if (options != null) options.refreshLayout.finishRefresh(true);
                newsItems.setValue(new java.util.ArrayList<>(((NewsPage) data).items));
                recountReadItems();
                if (((NewsPage) data).items.isEmpty()) {
                    ForecastItem state = new ForecastItem();
                    state.kind = 2;
                    state.title = AppContext.app.getString(R.string.news_tip_empty);
                    itemState.setValue(state);
                }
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
