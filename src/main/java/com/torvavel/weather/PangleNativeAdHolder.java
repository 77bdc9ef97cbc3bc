/*
 * Loads a Pangle native ad by the placement id in its ad info. On success it builds an
 * AdViewHolder on the application context, binds and renders it, stores the ad and reports
 * readiness, and on failure it calls notifyError. SDK click callbacks reach handleClick through
 * interactionListener, which is handed to the holder. getAdView returns the holder's root view
 * until releaseAd clears both the view and the ad.
 */
package com.torvavel.weather;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;

/**
 * 穿山甲原生广告处理器。
 */
public final class PangleNativeAdHolder extends BaseAdPresenter {
    public PAGNativeAd nativeAd;
    public AdViewHolder adView;

    public final AdConfig2 adParams;

    /**
     * Show and dismiss callbacks do nothing, and only clicks are forwarded to the shared click
     * handling.
     */
    public final PAGNativeAdInteractionListener interactionListener =
            new PAGNativeAdInteractionListener() {
                /** 穿山甲广告展示回调，目前不需额外处理。 */
                @Override
                public final void onAdShowed() {
                }

                /** 穿山甲广告点击回调，触发公共点击逻辑。 */
                @Override
                public final void onAdClicked() {
                    handleClick();
                }

                /** 穿山甲广告关闭回调，目前不需额外处理。 */
                @Override
                public final void onAdDismissed() {
                }
            };

    /**
     * 创建穿山甲原生广告处理器。
     */
    public PangleNativeAdHolder(BannerConfig adInfo, AdConfig2 adParams) {
        super(adInfo);
        this.adParams = adParams;
    }

    @Override
    public final void requestAd(Context container) {
        // The request is created with default settings, and the passed context is not used for
        // loading.
        PAGNativeRequest request = new PAGNativeRequest();
        PAGNativeAd.loadAd(adInfo.placementId, request, new PangleAdLoadListener());
    }

    /**
     * 监听穿山甲广告加载结果。
     */
    public final class PangleAdLoadListener implements PAGNativeAdLoadListener {
        /** 穿山甲广告加载失败。 */
        @Override
        public final void onError(int code, String message) {
            // The SDK's message and code pass through unchanged.
            notifyError(new AdError2(message, code));
        }

        /** 穿山甲广告加载成功，渲染广告视图。 */
        @Override
        public final void onAdLoaded(PAGNativeAd nativeAd) {
            // A success callback with no ad counts as a load failure with code -215.
            if (nativeAd == null) {
                notifyError(new AdError2("PANGLE_LOAD_ERROR", -215));
                return;
            }
            // The holder is built on the application context rather than an activity.
            PangleNativeAdHolder.this.adView =
                    new AdViewHolder(
                            WeatherHelper.application,
                            adInfo,
                            adParams,
                            interactionListener);
            // The view is inflated, bound to the ad and then rendered, and all three steps finish
            // before onAdReady so getAdView sees a complete view.
            PangleNativeAdHolder.this.adView.bindView(
                    PangleNativeAdHolder.this.adView.inflateView(), nativeAd);
            PangleNativeAdHolder.this.adView.render();
            PangleNativeAdHolder.this.nativeAd = nativeAd;
            onAdReady();
        }
    }

    @Override
    public final void reload() {
        // Reloading starts a new load through loadAd.
        loadAd();
    }

    @Override
    public final void refresh() {
        // Refreshing only destroys the current view and does not request a new ad here.
        destroyView();
    }

    @Override
    public final View getAdView() {
        // Null before onAdReady and after releaseAd, when adView is null.
        AdViewHolder holder = adView;
        if (holder == null) {
            return null;
        }
        return holder.rootView;
    }

    @Override
    public final void releaseAd() {
        if (nativeAd != null) {
            nativeAd = null;
        }
        if (adView != null) {
            // Child views are removed before the container reference is dropped, so they are
            // detached from it.
            if (adView.mediaContainer != null) {
                adView.mediaContainer.removeAllViews();
                adView.mediaContainer = null;
            }
            adView = null;
        }
    }

    @Override
    public final void onHostDestroyed(Activity host) {
        // showAd runs only when an ad is loaded and the host activity exists and is not finishing.
        if (nativeAd != null && host != null && !host.isFinishing()) {
            showAd();
        }
    }
}
