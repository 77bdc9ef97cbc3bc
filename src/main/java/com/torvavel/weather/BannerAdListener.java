package com.torvavel.weather;

import android.view.View;

import com.torvavel.forecast.ui.activity.MainActivity;

/** The bottom banner of the older main screen: a loaded banner is kept and shown in its ad layout. */
public final class BannerAdListener extends EventListener4 {
    public final MainActivity activity;

    public BannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(AdController ad, Boolean success) {
        if (ad instanceof BannerAd) {
            activity.bannerAd = (BannerAd) ad;
            if (!activity.isFinishing()) {
                activity.bannerAd.attachTo(((MainBinding) activity.binding).layoutMainCore.adLayout.adContainer);
                ((MainBinding) activity.binding).layoutMainCore.adLayout.adContainer.setVisibility(View.VISIBLE);
            }
        }
    }
}
