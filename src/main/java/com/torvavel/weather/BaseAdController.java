package com.torvavel.weather;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * A full-screen ad (splash, app open, interstitial, rewarded): it has no view of its own and is
 * shown on an Activity.
 */
public abstract class BaseAdController extends AdController {
    public final BannerConfig info;

    public BaseAdController(BannerConfig info) {
        super(info);
        this.info = info;
    }

    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public void loadAd(Context context) {
        load(context);
    }

    public void load(Context context) {
    }

    @Override
    public void destroyAd() {
        destroy();
    }

    public void destroy() {
        clear();
    }

    public void clear() {
    }

    public void show(Activity activity) {
        showAd(activity);
    }

    public void showAd(Activity activity) {
        showReward(activity);
    }

    public void showReward(Activity activity) {
    }
}
