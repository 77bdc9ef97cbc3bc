package com.torvavel.weather;

import android.view.View;

import com.torvavel.common.widget.WeatherSvgaView;
import com.torvavel.forecast.ui.activity.NewMainActivity;

/** The locate animation shows while locating and goes away when it ends or is stopped. */
public final class LocateSvgaCallback extends WeatherSvgaView.Listener {
    public final NewMainActivity activity;

    public LocateSvgaCallback(NewMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReady(WeatherSvgaView view) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFinish(boolean ok) {
        ((WeatherSvgaView) ((WeatherScreenBinding) activity.binding).footerBinding.secondary).setVisibility(View.GONE);
    }
}
