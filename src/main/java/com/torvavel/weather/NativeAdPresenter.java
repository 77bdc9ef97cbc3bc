/*
 * Shows a TradPlus native ad through BaseAdPresenter: loadNativeAd creates a TPNative for the
 * configured ad unit, attaches a listener and starts loading. On success the listener builds an
 * AdContainer and a NativeAdRenderer, then notifies the base class; failures, impressions and
 * clicks are forwarded as notifications. getAdView hands out the container's root view, and
 * destroyAd releases the SDK object and the container's view references. onHostResumed calls
 * onHostReady only while both the ad and the renderer exist. An EcpmEstimator is fed on load and
 * impression and answers getSpec.
 */
package com.torvavel.weather;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.nativead.NativeAdListener;
import com.tradplus.ads.open.nativead.TPNative;

public final class NativeAdPresenter extends BaseAdPresenter implements SpecProvider {
    public NativeAdRenderer adBinder;
    public AdContainer adContainer;
    public final AdConfig2 adConfig;
    /**
     * This class only ever clears this flag: on load success, on show failure and in destroyAd.
     */
    public boolean loading;
    public TPNative nativeAd;
    public final EcpmEstimator tracker;

    public NativeAdPresenter(BannerConfig adInfo, AdConfig2 adConfig) {
        super(adInfo);
        this.adConfig = adConfig;
        this.tracker = new EcpmEstimator(adInfo);
    }

    @Override
    public final void startLoading() {
        requestLoad();
    }

    @Override
    public final void reloadAd() {
        requestReload();
    }

    @Override
    public final void loadNativeAd(final Context context) {
        // The context is captured by the listener and reused later to build the container and feed
        // the tracker once loading completes.
        this.nativeAd = new TPNative(context, this.adInfo.adUnitId);
        this.nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public final void onAdLoadFailed(TPAdError tPAdError) {
                // A null error still reports a failure, with message UNKNOWN and code -214.
                if (tPAdError != null) {
                    NativeAdPresenter.this.notifyAdFailed(new AdError2(tPAdError.getErrorMsg(), tPAdError.getErrorCode()));
                    return;
                }
                NativeAdPresenter.this.notifyAdFailed(new AdError2("UNKNOWN", -214));
            }

            @Override
            public final void onAdShowFailed(TPAdError tPAdError, TPAdInfo tPAdInfo) {
                NativeAdPresenter.this.loading = false;
            }

            @Override
            public final void onAdLoaded(TPAdInfo tPAdInfo, TPBaseAd tPBaseAd) {
                NativeAdPresenter.this.loading = false;
                NativeAdPresenter nativeAdPresenter = NativeAdPresenter.this;
                // The container and renderer are built before notifyAdLoaded, so getAdView and
                // onHostResumed can already use them when the base class reacts.
                nativeAdPresenter.adContainer = new AdContainer(context, nativeAdPresenter.adInfo, NativeAdPresenter.this.adConfig);
                NativeAdPresenter nativeAdPresenter2 = NativeAdPresenter.this;
                nativeAdPresenter2.adBinder = new NativeAdRenderer(nativeAdPresenter2.adContainer);
                NativeAdPresenter.this.tracker.provide(context);
                NativeAdPresenter.this.notifyAdLoaded();
            }

            @Override
            public final void onAdImpression(TPAdInfo tPAdInfo) {
                // Impressions whose info does not parse are dropped; otherwise the parsed object's
                // latitude is passed to reportEcpmCompare.
                WeatherLocation dataBase = FontProvider.parseAdInfo(tPAdInfo);
                if (dataBase != null) {
                    NativeAdPresenter.this.notifyAdImpression(dataBase);
                    NativeAdPresenter.this.tracker.reportEcpmCompare(dataBase.latitude);
                }
            }

            @Override
            public final void onAdClicked(TPAdInfo tPAdInfo) {
                NativeAdPresenter.this.notifyAdClicked();
            }

            @Override
            public final void onAdClosed(TPAdInfo tPAdInfo) {
            }
        });
        this.nativeAd.loadAd();
    }

    @Override
    public final View getAdView() {
        AdContainer adContainer2 = this.adContainer;
        // Returns null before a successful load and after destroyAd.
        if (adContainer2 == null) {
            return null;
        }
        View adView = adContainer2.rootView;
        // TaskRunnable3 is queued on the view's message queue, so it runs later on the UI thread,
        // after this method has returned the view.
        adView.post(new TaskRunnable3(this, 11));
        return adView;
    }

    @Override
    public final void destroyAd() {
        // Each part is null-checked, so calling destroyAd before any load or a second time only
        // resets the fields.
        TPNative tPNative = this.nativeAd;
        if (tPNative != null) {
            tPNative.onDestroy();
            this.nativeAd = null;
        }
        AdContainer adContainer2 = this.adContainer;
        if (adContainer2 != null) {
            // Both the root view and its parent group are emptied; then every view and listener
            // reference is dropped and the container is marked released.
            adContainer2.rootView.removeAllViews();
            ViewGroup parentView = adContainer2.parentGroup;
            if (parentView != null) {
                parentView.removeAllViews();
                adContainer2.parentGroup = null;
            }
            adContainer2.titleView = null;
            adContainer2.subTitleView = null;
            adContainer2.iconView = null;
            adContainer2.imageView = null;
            adContainer2.callToActionView = null;
            adContainer2.adChoiceView = null;
            adContainer2.nativeRef = null;
            adContainer2.listenerRef = null;
            adContainer2.released = true;
            this.adContainer = null;
        }
        this.adBinder = null;
        this.loading = false;
    }

    @Override
    public final AdSpec getSpec() {
        return this.tracker.getEcpmResult();
    }

    @Override
    public final void onHostResumed(Activity activity) {
        // Skips finishing activities, and the states before a load or after destroyAd, when
        // nativeAd or adBinder is null.
        if (activity != null && !activity.isFinishing() && this.nativeAd != null && this.adBinder != null) {
            onHostReady();
        }
    }
}
