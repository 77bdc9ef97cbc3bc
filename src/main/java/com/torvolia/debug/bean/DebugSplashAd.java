/*
 * Adapts a splash ad to the debugger's IAdOperate calls. The TUSplashAd is built on first use from
 * the LoadAdBean's context and placement id, with its listener passed to the constructor. Each SDK
 * event becomes an IAdListener call on whichever listener getAdListener() returns at that moment.
 * load applies local extras first and then calls loadAd. show, once the context and readiness
 * checks pass, draws the ad into the request's ad container. Cache and top-source checks match ad
 * source ids from the SDK's status queries.
 */
package com.torvolia.debug.bean;

import android.app.Activity;
import android.content.Context;

import com.torvavel.weather.FileUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.torvavel.weather.Lazy;
import com.torvolia.core.api.AdError;
import com.torvolia.core.api.TUAdInfo;
import com.torvolia.core.api.TUAdSourceStatusListener;
import com.torvolia.core.api.TUAdStatusInfo;
import com.torvolia.debug.util.DebugCommonUtilKt;
import com.torvolia.splashad.api.TUSplashAd;
import com.torvolia.splashad.api.TUSplashAdListener;

import java.util.List;
import java.util.Map;

/**
 * Splash operation for the debug screen. It wraps one lazily created TUSplashAd and
 * forwards its events to the current IAdListener.
 */
public final class DebugSplashAd extends BaseAdOperate {

    private final LoadAdBean loadAdBean;

    public DebugSplashAd(final LoadAdBean loadAdBean) {
        this.loadAdBean = loadAdBean;
    }

    private final Lazy splashAd = FileUtils.lazy(new Function0<TUSplashAd>() {
        @Override
        public TUSplashAd invoke() {
            TUSplashAd ad = new TUSplashAd(loadAdBean.getContext(), loadAdBean.getPlacementId(), new TUSplashAdListener() {
                @Override
                public void onAdLoaded(boolean isTimeout) {
                    IAdListener adListener = getAdListener();
                    if (adListener != null) {
                        // The SDK's timeout flag is passed on as preLoad, unlike the rewarded
                        // wrapper, which always sends false.
                        adListener.onAdLoaded(isTimeout);
                    }
                }

                @Override
                public void onAdLoadTimeout() {
                    IAdListener adListener = getAdListener();
                    if (adListener != null) {
                        // A load timeout is only logged here; it is not reported as a load
                        // failure.
                        adListener.onMessage("onAdLoadTimeout");
                    }
                }

                @Override
                public void onNoAdError(AdError adError) {
                    IAdListener adListener = getAdListener();
                    if (adListener != null) {
                        // "No ad" is the splash load failure; it reaches the screen through
                        // onAdLoadFail and then onAdLoadFailed.
                        adListener.onAdLoadFail(adError);
                    }
                }

                @Override
                public void onAdShow(TUAdInfo tuAdInfo) {
                    IAdListener adListener = getAdListener();
                    if (adListener != null) {
                        adListener.onAdShow(tuAdInfo);
                    }
                }

                @Override
                public void onAdClick(TUAdInfo tuAdInfo) {
                    IAdListener adListener = getAdListener();
                    if (adListener != null) {
                        adListener.onAdClick(tuAdInfo);
                    }
                }

                @Override
                public void onAdDismiss(TUAdInfo tuAdInfo) {
                    IAdListener adListener = getAdListener();
                    if (adListener != null) {
                        // Dismissal is the splash close, so the screen sees it as onAdClose and
                        // then onAdClosed.
                        adListener.onAdClose(tuAdInfo);
                    }
                }
            });
            return ad;
        }
    });

    private TUSplashAd getSplashAd() {
        return (TUSplashAd) splashAd.getValue();
    }

    @Override
    public boolean isTopAdSource(String adSourceId) {
        TUAdStatusInfo adStatusInfo = getSplashAd().checkAdStatus();
        TUAdInfo topAdInfo = adStatusInfo != null ? adStatusInfo.getTUTopAdInfo() : null;
        // True only when the top ad's source id equals adSourceId; missing status or top info
        // compares null.
        return Intrinsics.areEqual(topAdInfo != null ? topAdInfo.getAdsourceId() : null, adSourceId);
    }

    @Override
    public boolean isAdReady() {
        return getSplashAd().isAdReady();
    }

    @Override
    public void setAdSourceStatusListener(TUAdSourceStatusListener adSourceStatusListener) {
        getSplashAd().setAdSourceStatusListener(adSourceStatusListener);
    }

    @Override
    public void load() {
        Map<String, Object> localExtra = loadAdBean.getLocalExtra();
        if (localExtra != null) {
            // Extras must be set before loadAd to apply to this load; a null map leaves the ad's
            // extras as they were.
            getSplashAd().setLocalExtra(localExtra);
        }
        getSplashAd().loadAd();
    }

    @Override
    public void show(Context context) {
        IAdListener adListener = getAdListener();
        // A context that is not an Activity is refused with a message, since show takes an
        // Activity.
        if (!(context instanceof Activity)) {
            if (adListener != null) {
                adListener.onMessage(DebugCommonUtilKt.getFormattedString(com.torvolia.debug.R.string.torvolia_debug_context_not_activity));
            }
            return;
        }
        if (!isAdReady()) {
            if (adListener != null) {
                adListener.onMessage(DebugCommonUtilKt.getFormattedString(com.torvolia.debug.R.string.torvolia_debug_ad_not_ready));
            }
            return;
        }
        // The ad is drawn into the container held by loadAdBean, which the request may leave null.
        getSplashAd().show((Activity) context, loadAdBean.getAdContainer());
    }

    @Override
    public boolean hasValidCache(String adSourceId) {
        List<TUAdInfo> adInfoList = getSplashAd().checkValidAdCaches();
        if (adInfoList != null) {
            for (TUAdInfo adInfo : adInfoList) {
                // Returns on the first cached ad whose source id matches; a null list or no match
                // gives false.
                if (Intrinsics.areEqual(adInfo.getAdsourceId(), adSourceId)) {
                    return true;
                }
            }
        }
        return false;
    }
}
