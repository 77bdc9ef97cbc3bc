package com.torvavel.weather;

import com.torvavel.common.widget.WeatherSvgaView;
import com.torvavel.forecast.ui.activity.RadarActivity;

/** The radar loading animation plays once; when it ends the loading view goes away. */
public final class RadarSvgaCallback extends WeatherSvgaView.Listener {
    public final RadarActivity activity;

    public RadarSvgaCallback(RadarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReady(WeatherSvgaView view) {
        view.setLoops(1);
    }

    @Override
    public final void onFinish(boolean ok) {
        if (!activity.isFinishing()) {
            ((ActivityRadarBinding) activity.binding).loadingSvga.svgaView.stopAndHide();
        }
    }
}
