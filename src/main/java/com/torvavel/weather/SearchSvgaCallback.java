package com.torvavel.weather;

import com.torvavel.common.widget.WeatherSvgaView;
import com.torvavel.forecast.ui.activity.SearchActivity;

/** The add-city loading animation plays once; its end caps the wait for the ad and adds the city. */
public final class SearchSvgaCallback extends WeatherSvgaView.Listener {
    public final SearchActivity activity;

    public SearchSvgaCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReady(WeatherSvgaView view) {
        view.setLoops(1);
    }

    @Override
    public final void onFinish(boolean ok) {
        if (!activity.isFinishing()) {
            activity.loadAddPending();
        }
    }
}
