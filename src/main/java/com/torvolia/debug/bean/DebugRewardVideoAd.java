/*
 * Adapts a rewarded video ad to the debugger's IAdOperate calls. The TURewardVideoAd and its
 * listener are built when the Lazy is first read, from the LoadAdBean's context and placement id.
 * The listener turns each SDK event into IAdListener calls. It reads getAdListener() again at
 * every event, so whichever listener is current then gets it, and with none the event is dropped.
 * load applies the request's local extras before loading. show checks the context and readiness
 * first and reports a refusal as a message. The cache and top-source checks compare ad source ids
 * from the SDK's status queries.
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
import com.torvolia.rewardvideo.api.TURewardVideoAd;
import com.torvolia.rewardvideo.api.TURewardVideoListener;

import java.util.List;
import java.util.Map;

/**
 * Rewarded video operation for the debug screen. It wraps one lazily created TURewardVideoAd and
 * forwards its events to the current IAdListener.
 */
public final class DebugRewardVideoAd extends BaseAdOperate {

    /**
     * Source of the context, placement id and local extras. The placement id is read only when the
     * ad is built.
     */
    private final LoadAdBean loadAdBean;

    public DebugRewardVideoAd(final LoadAdBean loadAdBean) {
        this.loadAdBean = loadAdBean;
    }

    /**
     * The ad is created here on first use, so a placement id set on loadAdBean after that point no
     * longer reaches it.
     */
    private final Lazy rewardVideoAd = FileUtils.lazy(new Function0<TURewardVideoAd>() {
        @Override
        public TURewardVideoAd invoke() {
            TURewardVideoAd ad = new TURewardVideoAd(loadAdBean.getContext(), loadAdBean.getPlacementId());
            ad.setAdListener(new TURewardVideoListener() {
                @Override
                public void onRewardedVideoAdLoaded() {
                    IAdListener adListener = getAdListener();
                    if (adListener != null) {
                        // With mask 1, bit 0 is set, so (1 & 1) == 0 is false and onAdLoaded
                        // receives false whatever is passed.
                        IAdListener.DefaultImpls.onAdLoaded$default(adListener, false, 1, null);
                    }
                }

                @Override
                public void onRewardedVideoAdFailed(AdError adError) {
                    IAdListener adListener = getAdListener();
                    if (adListener != null) {
                        adListener.onAdLoadFail(adError);
                    }
                }

                @Override
                public void onRewardedVideoAdPlayStart(TUAdInfo tuAdInfo) {
                    IAdListener adListener = getAdListener();
                    if (adListener != null) {
                        // Play start counts as the impression and as the video start, in that
                        // order. These reach onAdImpressed and then onVideoStart.
                        adListener.onAdShow(tuAdInfo);
                        adListener.onAdVideoStart();
                    }
                }

                @Override
                public void onRewardedVideoAdPlayEnd(TUAdInfo tuAdInfo) {
                    IAdListener adListener = getAdListener();
                    if (adListener != null) {
                        adListener.onAdVideoEnd();
                    }
                }

                @Override
                public void onRewardedVideoAdPlayFailed(AdError adError, TUAdInfo tuAdInfo) {
                    IAdListener adListener = getAdListener();
                    if (adListener != null) {
                        adListener.onAdVideoError(adError);
                    }
                }

                @Override
                public void onRewardedVideoAdClosed(TUAdInfo tuAdInfo) {
                    IAdListener adListener = getAdListener();
                    if (adListener != null) {
                        adListener.onAdClose(tuAdInfo);
                    }
                }

                @Override
                public void onRewardedVideoAdPlayClicked(TUAdInfo tuAdInfo) {
                    IAdListener adListener = getAdListener();
                    if (adListener != null) {
                        adListener.onAdClick(tuAdInfo);
                    }
                }

                @Override
                public void onReward(TUAdInfo tuAdInfo) {
                    IAdListener adListener = getAdListener();
                    if (adListener != null) {
                        // The reward has no IAdListener method of its own, so it goes out as a log
                        // line. A null ad info gives just "onReward: ".
                        String info = tuAdInfo != null ? tuAdInfo.toString() : null;
                        adListener.onMessage("onReward: ".concat(info == null ? "" : info));
                    }
                }
            });
            return ad;
        }
    });

    private TURewardVideoAd getRewardVideoAd() {
        return (TURewardVideoAd) rewardVideoAd.getValue();
    }

    @Override
    public boolean isTopAdSource(String adSourceId) {
        // A null status or null top info makes the compared id null. The result is then true only
        // when adSourceId is itself null.
        TUAdStatusInfo adStatusInfo = getRewardVideoAd().checkAdStatus();
        TUAdInfo topAdInfo = adStatusInfo != null ? adStatusInfo.getTUTopAdInfo() : null;
        return Intrinsics.areEqual(topAdInfo != null ? topAdInfo.getAdsourceId() : null, adSourceId);
    }

    @Override
    public boolean isAdReady() {
        return getRewardVideoAd().isAdReady();
    }

    @Override
    public void setAdSourceStatusListener(TUAdSourceStatusListener adSourceStatusListener) {
        getRewardVideoAd().setAdSourceStatusListener(adSourceStatusListener);
    }

    @Override
    public void load() {
        Map<String, Object> localExtra = loadAdBean.getLocalExtra();
        // Extras are set before load so this load carries them; a null map skips the call and
        // keeps whatever the ad already has.
        if (localExtra != null) {
            getRewardVideoAd().setLocalExtra(localExtra);
        }
        getRewardVideoAd().load();
    }

    @Override
    public void show(Context context) {
        IAdListener adListener = getAdListener();
        // The SDK shows only with an Activity, so any other context is refused with a message
        // instead of a call.
        if (!(context instanceof Activity)) {
            if (adListener != null) {
                adListener.onMessage(DebugCommonUtilKt.getFormattedString(com.torvolia.debug.R.string.torvolia_debug_context_not_activity));
            }
            return;
        }
        // An ad that is not ready is not shown; the listener gets a not-ready message and nothing
        // else happens.
        if (!isAdReady()) {
            if (adListener != null) {
                adListener.onMessage(DebugCommonUtilKt.getFormattedString(com.torvolia.debug.R.string.torvolia_debug_ad_not_ready));
            }
            return;
        }
        getRewardVideoAd().show((Activity) context);
    }

    @Override
    public boolean hasValidCache(String adSourceId) {
        // True as soon as one cached ad has an equal source id. A null or empty cache list gives
        // false.
        List<TUAdInfo> adInfoList = getRewardVideoAd().checkValidAdCaches();
        if (adInfoList != null) {
            for (TUAdInfo adInfo : adInfoList) {
                if (Intrinsics.areEqual(adInfo.getAdsourceId(), adSourceId)) {
                    return true;
                }
            }
        }
        return false;
    }
}
