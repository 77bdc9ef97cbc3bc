package com.torvavel.weather;

import com.torvavel.forecast.ui.activity.MainActivity;

/** The "switch" interstitial of the older main screen, asked for after several city switches. */
public final class SwitchAdListener extends EventListener4 {
    public final MainActivity activity;

    public SwitchAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(AdController ad, Boolean success) {
        if (ad instanceof BaseAdController) {
            activity.interstitialAd = (BaseAdController) ad;
            if (!activity.isFinishing()) {
                activity.interstitialAd.show(activity);
            }
        }
    }
}
