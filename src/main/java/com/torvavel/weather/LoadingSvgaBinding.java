package com.torvavel.weather;

import android.view.View;

import com.torvavel.common.widget.WeatherSvgaView;

/**
 * View binding of layout_loading_svga, whose root is the svga view itself: getRoot returns
 * svgaView.
 */
public final class LoadingSvgaBinding implements RootViewProvider {
    public final WeatherSvgaView svgaView;
    /** Another name for svgaView. */
    public final WeatherSvgaView view;

    public LoadingSvgaBinding(WeatherSvgaView svgaView) {
        this.svgaView = svgaView;
        this.view = svgaView;
    }

    public static LoadingSvgaBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new LoadingSvgaBinding((WeatherSvgaView) view);
    }

    @Override
    public final View getRoot() {
        return svgaView;
    }
}
