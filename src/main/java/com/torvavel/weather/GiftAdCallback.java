package com.torvavel.weather;

import com.torvavel.forecast.ui.activity.GiftActivity;

/**
 * The ad GiftActivity asks for ("gifts"): a loaded ad is kept on the activity (destroyed with it)
 * and shown while the activity is not finishing.
 */
public final class GiftAdCallback extends EventListener4 {
    public final GiftActivity activity;

    public GiftAdCallback(GiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(AdController ad, Boolean success) {
        Analytics.logWithParams("GIFT_AD_F", 1, null, null);
        if (ad instanceof BaseAdController) {
            activity.adLoader = ad;
            if (!activity.isFinishing()) {
                ((BaseAdController) ad).show(activity);
            }
        }
    }

    @Override
    public final void onAccept(AdController ad) {
        Analytics.logWithParams("GIFT_AD_S", 1, null, null);
    }
}
