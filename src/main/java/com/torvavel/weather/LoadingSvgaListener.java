/*
 * Drives the main screen's loading animation. When the view is ready, it is limited to one loop
 * and made visible; when playback finishes, the loadingSvga view in the main binding is hidden.
 */
package com.torvavel.weather;

import android.view.View;

import com.torvavel.common.widget.WeatherSvgaView;
import com.torvavel.forecast.ui.activity.MainActivity;

/** The older main screen's city-switch loading animation: plays once and then hides. */
public final class LoadingSvgaListener extends WeatherSvgaView.Listener {
    public final MainActivity activity;

    public LoadingSvgaListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReady(WeatherSvgaView view) {
        view.setLoops(1);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * The ok flag is ignored, so the view hides whether or not playback succeeded.
     * activity.binding must be a MainBinding, or the cast throws.
     */
    @Override
    public final void onFinish(boolean ok) {
        ((MainBinding) activity.binding).layoutMainCore.svgaLayout.loadingSvga.setVisibility(View.GONE);
    }
}
