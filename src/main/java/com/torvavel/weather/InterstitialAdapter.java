/*
 * Wraps a TradPlus TPInterstitial as an ad controller. load creates the ad for the configured unit
 * id, registers a listener that turns SDK callbacks into the base class's notify calls, and starts
 * loading. EcpmEstimator is fed on load and on impression, and getSpec returns its result. show
 * displays only a ready ad into a live activity, and destroy releases the SDK object.
 */
package com.torvavel.weather;

import android.app.Activity;
import android.content.Context;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;
import com.tradplus.ads.open.interstitial.TPInterstitial;

public final class InterstitialAdapter extends BaseAdController implements SpecProvider {
    public TPInterstitial interstitialAd;
    public final EcpmEstimator adHelper;

    public InterstitialAdapter(BannerConfig adInfo) {
        super(adInfo);
        this.adHelper = new EcpmEstimator(adInfo);
    }

    @Override
    public final void destroy() {
        TPInterstitial tPInterstitial = this.interstitialAd;
        if (tPInterstitial != null) {
            tPInterstitial.onDestroy();
            // Cleared so that a later show does nothing until load runs again.
            this.interstitialAd = null;
        }
    }

    @Override
    public final AdSpec getSpec() {
        return this.adHelper.getEcpmResult();
    }

    @Override
    public final void load(final Context context) {
        // The unit id comes from the BannerConfig given to the constructor.
        this.interstitialAd = new TPInterstitial(context, this.info.unitId);
        this.interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public final void onAdClicked(TPAdInfo tPAdInfo) {
                InterstitialAdapter.this.notifyAdClicked();
            }

            @Override
            public final void onAdClosed(TPAdInfo tPAdInfo) {
                InterstitialAdapter.this.notifyAdClosed();
            }

            @Override
            public final void onAdFailed(TPAdError tPAdError) {
                AdController controller = InterstitialAdapter.this;
                if (tPAdError == null) {
                    // A null error is reported as "UNKNOWN" with code -214, so listeners always
                    // receive an AdError2.
                    controller.notifyAdFailed(new AdError2("UNKNOWN", -214));
                    return;
                }
                controller.notifyAdFailed(new AdError2(tPAdError.getErrorMsg(), tPAdError.getErrorCode()));
            }

            @Override
            public final void onAdImpression(TPAdInfo tPAdInfo) {
                // When parseAdInfo yields nothing, the paid event and eCPM comparison are skipped
                // but the open is still notified; otherwise its latitude value is what
                // reportEcpmCompare receives.
                WeatherLocation parsePlatformAd = FontProvider.parseAdInfo(tPAdInfo);
                if (parsePlatformAd != null) {
                    InterstitialAdapter.this.reportPaidEvent(parsePlatformAd);
                    InterstitialAdapter.this.adHelper.reportEcpmCompare(parsePlatformAd.latitude);
                }
                InterstitialAdapter.this.notifyAdOpened();
            }

            @Override
            public final void onAdLoaded(TPAdInfo tPAdInfo) {
                // The estimator receives the context before listeners hear about the load.
                InterstitialAdapter.this.adHelper.provide(context);
                InterstitialAdapter.this.notifyAdLoaded();
            }

            // The three video callbacks are ignored.
            @Override
            public final void onAdVideoEnd(TPAdInfo tPAdInfo) {
            }

            @Override
            public final void onAdVideoError(TPAdInfo tPAdInfo, TPAdError tPAdError) {
            }

            @Override
            public final void onAdVideoStart(TPAdInfo tPAdInfo) {
            }
        });
        this.interstitialAd.loadAd();
    }

    @Override
    public final void show(Activity activity) {
        TPInterstitial tPInterstitial = this.interstitialAd;
        // Skipped without a word when there is no ad, it isn't ready, or the activity is null or
        // finishing.
        if (tPInterstitial != null && tPInterstitial.isReady() && activity != null && !activity.isFinishing()) {
            this.interstitialAd.showAd(activity, null);
        }
    }
}
