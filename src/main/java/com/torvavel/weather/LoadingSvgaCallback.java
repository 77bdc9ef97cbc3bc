package com.torvavel.weather;

import com.torvavel.common.widget.WeatherSvgaView;
import com.torvavel.forecast.ui.activity.StormActivity;

/** The storm screen's loading animation plays once; when it ends the loading view goes away. */
public final class LoadingSvgaCallback extends WeatherSvgaView.Listener {
    public final StormActivity activity;

    public LoadingSvgaCallback(StormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReady(WeatherSvgaView view) {
        view.setLoops(1);
    }

    @Override
    public final void onFinish(boolean ok) {
        if (!activity.isFinishing()) {
            ((NewsCardViewHolder) activity.binding).loadingLayout.svgaView.hideLoading();
        }
    }
}
