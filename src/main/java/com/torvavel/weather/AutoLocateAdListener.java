/*
 * Handles the auto_locate interstitial for MainActivity. A loaded full-screen ad is kept on the
 * activity, an error marks the locate tip as shown, and once locating has ended the tip is hidden
 * on stop.
 */
package com.torvavel.weather;

import android.view.View;

import com.torvavel.forecast.ui.activity.MainActivity;

/** The "auto_locate" interstitial of the older main screen, shown while locating is still running. */
public final class AutoLocateAdListener extends EventListener4 {
    public final MainActivity activity;

    public AutoLocateAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(AdError2 adError) {
        activity.locateTipShown = true;
    }

    @Override
    public final void onResult(AdController ad, Boolean success) {
        if (ad instanceof BaseAdController) {
            activity.interstitialAd = (BaseAdController) ad;
            // The ad is stored even when it is not shown. It appears only if the activity is alive
            // and locating is neither running nor failed.
            if (!activity.isFinishing() && !activity.locateFailed && !activity.autoLocating) {
                activity.interstitialAd.show(activity);
            }
        }
    }

    @Override
    public final void onStop() {
        if (activity.locateFailed || activity.locateSucceeded) {
            ((MainBinding) activity.binding).layoutMainCore.tvLocateTip.setVisibility(View.GONE);
        }
    }
}
