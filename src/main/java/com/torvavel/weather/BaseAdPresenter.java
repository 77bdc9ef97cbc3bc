package com.torvavel.weather;

import android.app.Activity;
import android.content.Context;

/**
 * Base of NativeAdPresenter (a presenter of another app version): an AdBase under the hook names
 * that version calls. A load runs loadNativeAd with the context of AdBase.loadAd.
 */
public abstract class BaseAdPresenter extends AdBase {

    public BaseAdPresenter(BannerConfig adInfo) {
        super(adInfo);
    }

    @Override
    public void loadBanner(Context context) {
        loadNativeAd(context);
    }

    public void loadNativeAd(Context context) {
    }

    public void startLoading() {
    }

    public void reloadAd() {
    }

    public void onHostResumed(Activity activity) {
    }

    /** Loads again with the context of the last load; nothing before a first load. */
    public final void requestLoad() {
        requestReload();
    }

    public final void notifyAdImpression(WeatherLocation adInfo) {
        reportPaidEvent(adInfo);
    }

    /** The host is back: getAdView shows the loaded ad again. */
    public final void onHostReady() {
        getAdView();
    }
}
