package com.torvavel.weather;

import android.widget.FrameLayout;

import com.torvavel.forecast.base.BannerAdHelper;
import com.torvavel.forecast.base.BaseActivity;

/**
 * Keeps the loaded bottom banner on the screen (released in releaseBannerAd) and shows it in the
 * screen's layout_bottom_banner container.
 */
public final class BottomBannerCallback implements BannerAdHelper.BannerCallback {
    public final BaseActivity<?> activity;
    public final FrameLayout container;

    public BottomBannerCallback(BaseActivity<?> activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final void onBannerLoaded(AdBase bannerAd) {
        activity.bannerAd = bannerAd;
        bannerAd.showAd(container);
    }
}
