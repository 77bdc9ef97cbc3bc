package com.torvavel.weather;

import android.view.View;

import com.torvavel.common.widget.WeatherSvgaView;
import com.torvavel.forecast.ui.activity.MainActivity;

/** The older main screen's locate animation: shows while locating and hides when it ends. */
public final class LocateSvgaListener extends WeatherSvgaView.Listener {
    public final MainActivity activity;

    public LocateSvgaListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReady(WeatherSvgaView view) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFinish(boolean ok) {
        ((MainBinding) activity.binding).layoutMainCore.svgaLayout.locateSvga.setVisibility(View.GONE);
    }
}
