/*
 * Loads one native ad through com.facebook.ads for a BannerConfig and reports the outcome through
 * AdBase's notify methods. loadAd creates the NativeAd with the ad id resolved for this loader, a
 * fresh listener and the bid id from adConfig, and keeps the ad in a field. When the ad loads, the
 * listener builds a MetaNativeAdBinder and inflates and binds its view, which getView then
 * returns. destroy releases the ad and drops the binder and listener.
 */
package com.torvavel.weather;

import android.content.Context;
import android.view.View;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

public final class FacebookNativeAdLoader extends AdBase implements SpecProvider {
    public AdListener2 adListener;
    public MetaNativeAdBinder adView;
    public NativeAd nativeAd;
    public final AdConfig2 config;

    public FacebookNativeAdLoader(BannerConfig adInfo, AdConfig2 adConfig2) {
        super(adInfo);
        this.config = adConfig2;
    }

    @Override
    public final void loadAd(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        this.adListener = new AdListener2();
        NativeAd nativeAd = new NativeAd(context, AppUtil.resolveAdId(this));
        NativeAdBase.NativeAdLoadConfigBuilder withAdListener = nativeAd.buildLoadAdConfig().withAdListener(this.adListener);
        AdPlatformConfig adPlatformConfig = this.adConfig;
        String str = adPlatformConfig != null ? adPlatformConfig.bidId : null;
        // A missing adConfig or bid id passes an empty string instead of null.
        nativeAd.loadAd(withAdListener.withBid(str != null ? str : "").build());
        this.nativeAd = nativeAd;
    }

    @Override
    public final View getView() {
        MetaNativeAdBinder metaNativeAdBinder = this.adView;
        // Null until onAdLoaded has bound a view, and null again after destroy.
        if (metaNativeAdBinder != null) {
            return metaNativeAdBinder.view;
        }
        return null;
    }

    @Override
    public final void destroy() {
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        this.nativeAd = null;
        this.adView = null;
        // NativeAd.destroy runs before the fields are cleared, so a later getView returns null.
        this.adListener = null;
    }

    @Override
    public final AdSpec getSpec() {
        AdPlatformConfig adPlatformConfig = this.adConfig;
        if (adPlatformConfig != null) {
            // Null when no adConfig is set.
            return new AdSpec.SizedSpec(adPlatformConfig.label, adPlatformConfig.fraction);
        }
        return null;
    }

    @Override
    public final void refresh() {
        reloadAd();
    }

    public final class AdListener2 implements NativeAdListener {
        @Override
        public final void onLoggingImpression(com.facebook.ads.Ad ad) {
        }

        @Override
        public final void onMediaDownloaded(com.facebook.ads.Ad ad) {
        }

        public AdListener2() {
        }

        @Override
        public final void onAdClicked(com.facebook.ads.Ad ad) {
            FacebookNativeAdLoader.this.notifyAdClicked();
        }

        @Override
        public final void onAdLoaded(com.facebook.ads.Ad ad) {
            FacebookNativeAdLoader facebookNativeAdLoader = FacebookNativeAdLoader.this;
            NativeAd nativeAd = facebookNativeAdLoader.nativeAd;
            // If destroy ran before this callback, nativeAd is null: no view is built, yet
            // notifyAdLoaded still fires.
            if (nativeAd != null) {
                MetaNativeAdBinder metaNativeAdBinder = new MetaNativeAdBinder(WeatherHelper.application, facebookNativeAdLoader.adInfo, facebookNativeAdLoader.config);
                facebookNativeAdLoader.adView = metaNativeAdBinder;
                metaNativeAdBinder.bindView(metaNativeAdBinder.inflateView(), nativeAd);
                MetaNativeAdBinder metaNativeAdBinder2 = facebookNativeAdLoader.adView;
                if (metaNativeAdBinder2 != null) {
                    metaNativeAdBinder2.chooseAlternate();
                }
            }
            facebookNativeAdLoader.notifyAdLoaded();
        }

        @Override
        public final void onError(com.facebook.ads.Ad ad, AdError adError) {
            String message = adError != null ? adError.getErrorMessage() : null;
            // A null error or message becomes an empty message, and a null error uses code -1.
            AdError2 adError2 = new AdError2(message == null ? "" : message, adError != null ? adError.getErrorCode() : -1);
            FacebookNativeAdLoader.this.notifyAdFailed(adError2);
        }
    }
}
