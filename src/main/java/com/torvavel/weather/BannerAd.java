/*
 * Loads a TradPlus banner and turns its listener callbacks into the base class's clicked, closed,
 * opened, failed and loaded notifications. Each load creates a new TPBanner, and getView returns
 * it, so getView yields null before the first load and after destroy. The EcpmEstimator gets the
 * context when an ad loads and a value from the parsed ad info on each impression, and getSpec
 * hands back its result.
 */
package com.torvavel.weather;

import android.content.Context;
import android.view.View;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.banner.BannerAdListener;
import com.tradplus.ads.open.banner.TPBanner;

public final class BannerAd extends AdBase implements SpecProvider {
    /**
     * Built in the constructor from the same config passed to the base class; its result is what
     * getSpec returns.
     */
    public final EcpmEstimator adHelper;
    public TPBanner banner;

    public BannerAd(BannerConfig config) {
        super(config);
        this.adHelper = new EcpmEstimator(config);
    }

    @Override
    public final void load(final Context context) {
        this.banner = new TPBanner(context);
        this.banner.setAdListener(new BannerAdListener() {
            @Override
            public final void onAdClicked(final TPAdInfo info) {
                BannerAd.this.notifyAdClicked();
            }

            @Override
            public final void onAdClosed(final TPAdInfo info) {
                BannerAd.this.notifyAdClosed();
            }

            @Override
            public final void onAdImpression(final TPAdInfo info) {
                // Paid-event and eCPM reporting happen only when parsing yields non-null info, but
                // notifyAdOpened fires on every impression.
                final WeatherLocation impressionInfo = FontProvider.parseAdInfo(info);
                if (impressionInfo != null) {
                    BannerAd.this.reportPaidEvent(impressionInfo);
                    BannerAd.this.adHelper.reportEcpmCompare(impressionInfo.latitude);
                }
                BannerAd.this.notifyAdOpened();
            }

            @Override
            public final void onAdLoadFailed(final TPAdError error) {
                if (error == null) {
                    // A null error is still reported, as code -214 with message UNKNOWN, so
                    // listeners always receive an AdError2.
                    BannerAd.this.notifyAdFailed(new AdError2("UNKNOWN", -214));
                } else {
                    BannerAd.this.notifyAdFailed(new AdError2(error.getErrorMsg(), error.getErrorCode()));
                }
            }

            @Override
            public final void onAdLoaded(final TPAdInfo info) {
                BannerAd.this.adHelper.provide(context);
                BannerAd.this.notifyAdLoaded();
            }
        });
        // The listener is attached before loadAd so every callback from this load reaches it.
        this.banner.loadAd(this.info.adUnitId);
    }

    @Override
    public final View getView() {
        return this.banner;
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void destroy() {
        TPBanner tPBanner = this.banner;
        if (tPBanner != null) {
            tPBanner.onDestroy();
            this.banner = null;
        }
    }

    @Override
    public final AdSpec getSpec() {
        return this.adHelper.getEcpmResult();
    }
}
