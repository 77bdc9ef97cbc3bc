package com.torvavel.weather;

import android.view.View;
import com.torvavel.common.widget.WeatherSvgaView;

/**
 * View binding of the loading animation (layout_loading_svga) of layout_main_core: getRoot returns root.
 */
public final class SvgaLayoutBinding implements RootViewProvider {
    public final WeatherSvgaView loadingSvga;
    public final WeatherSvgaView locateSvga;

    public SvgaLayoutBinding(WeatherSvgaView loadingSvga, WeatherSvgaView locateSvga) {
        this.loadingSvga = loadingSvga;
        this.locateSvga = locateSvga;
    }

    @Override
    public final View getRoot() {
        return loadingSvga;
    }
}
