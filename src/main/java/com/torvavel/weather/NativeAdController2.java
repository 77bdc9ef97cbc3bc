/*
 * Loads one Google Mobile Ads native ad and turns it into a view through NativeAdHolder2. loadAd
 * builds an AdLoader with two listeners. NativeAdLoadedListener stores the ad and hooks its paid
 * events. NativeAdListener2.onAdLoaded then builds and binds the holder and reports success.
 * Failures and clicks are forwarded to the AdController notifications, and destroyAd releases the
 * ad and detaches its media.
 */
package com.torvavel.weather;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdController2 extends AdBase implements SpecProvider, ContextValueProvider {
    /**
     * Supplies the values returned by provide and getSpec.
     */
    public final RootDetector adViewHelper = new RootDetector();
    public final AdConfig2 adParams;
    public NativeAd nativeAd;
    public NativeAdHolder2 nativeAdView;

    public NativeAdController2(BannerConfig adInfo, AdConfig2 adViewPojo) {
        super(adInfo);
        this.adParams = adViewPojo;
    }

    @Override
    public final Long provide(Context context) {
        // Returns null until a native ad has been received, and again after destroyAd.
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            return this.adViewHelper.checkDevice(context, nativeAd);
        }
        return null;
    }

    @Override
    public final View getAdView() {
        NativeAdHolder2 nativeAdHolder = this.nativeAdView;
        if (nativeAdHolder == null) {
            return null;
        }
        // Null before a successful load and after destroyAd.
        return nativeAdHolder.view;
    }

    @Override
    public final void handleClick() {
        notifyAdClicked();
    }

    @Override
    public final void destroyAd() {
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
            this.nativeAd = null;
        }
        NativeAdHolder2 nativeAdHolder = this.nativeAdView;
        if (nativeAdHolder != null) {
            MediaView mediaView = nativeAdHolder.mediaView;
            if (mediaView != null) {
                // Media content is cleared before the holder is dropped, which detaches the
                // destroyed ad's media from the view.
                mediaView.setMediaContent(null);
                nativeAdHolder.mediaView = null;
            }
            this.nativeAdView = null;
        }
    }

    @Override
    public final void loadAd(Context context) {
        // Uses the configured ad unit id and a default AdRequest; each call starts a new, separate
        // load.
        new AdLoader.Builder(context, this.adView.adUnitId).forNativeAd(new NativeAdLoadedListener()).withAdListener(new NativeAdListener2()).build().loadAd(new AdRequest.Builder().build());
    }

    @Override
    public final AdSpec getSpec() {
        return this.adViewHelper.getTimeSeconds();
    }

    public final class NativeAdListener2 extends AdListener {
        @Override
        public final void onAdClicked() {
            super.onAdClicked();
            NativeAdController2.this.notifyAdClicked();
        }

        @Override
        public final void onAdLoaded() {
            super.onAdLoaded();
            NativeAdController2 nativeAdController2 = NativeAdController2.this;
            // If nativeAd is still null, no view is built, yet success is still reported and
            // getAdView returns null.
            if (nativeAdController2.nativeAd != null) {
                NativeAdHolder2 nativeAdHolder2 = new NativeAdHolder2(WeatherHelper.application, nativeAdController2.adView, nativeAdController2.adParams);
                nativeAdController2.nativeAdView = nativeAdHolder2;
                NativeAd nativeAd = nativeAdController2.nativeAd;
                // The holder is built with the application context, not the load context; it
                // inflates its layout, binds the ad to it and then calls chooseAlternate.
                nativeAdHolder2.bindView(nativeAdHolder2.inflateView(), nativeAd);
                nativeAdController2.nativeAdView.chooseAlternate();
            }
            nativeAdController2.notifyAdLoaded();
        }

        @Override
        public final void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            NativeAdController2.this.notifyAdFailed(new AdError2(loadAdError.getMessage(), loadAdError.getCode()));
        }
    }

    public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
        public final NativeAdController2 controller = NativeAdController2.this;
        @Override
        public final void onNativeAdLoaded(NativeAd nativeAd) {
            // Each ad received gets an AdPaidEventListener tied to this listener and that ad
            // before being stored on the controller.
            nativeAd.setOnPaidEventListener(new AdPaidEventListener(this, nativeAd));
            NativeAdController2.this.nativeAd = nativeAd;
        }
    }
}
