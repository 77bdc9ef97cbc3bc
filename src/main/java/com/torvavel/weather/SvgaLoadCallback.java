/*
 * When an SVGA animation has loaded, it is placed in the forecast view's SVGAImageView, the view
 * is resized, and then G5D is called on it.
 */
package com.torvavel.weather;

import com.opensource.svgaplayer.SVGAVideoEntity;

import com.torvavel.forecast.WeatherApplication;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaLoadCallback implements SvgaCache.Callback {

    public final ForecastSource this$0;

    public SvgaLoadCallback(ForecastSource forecastdisplay) {
        this.this$0 = forecastdisplay;
    }

    @Override
    public final void onVideoReady(SVGAVideoEntity videoItem) {
        ForecastSource forecastdisplay = this.this$0;
        forecastdisplay.svgaImage.setVideoItem(videoItem);
        SVGAImageView imageView = forecastdisplay.svgaImage;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        DisplayMetrics displayMetrics = WeatherApplication.application.getResources().getDisplayMetrics();
        // The height is set to the screen width, e.g. 1080 pixels high on a 1080-pixel-wide
        // screen; setLayoutParams then applies the change.
        layoutParams.height = displayMetrics.widthPixels;
        imageView.setLayoutParams(layoutParams);
        imageView.G5D();
    }
}
