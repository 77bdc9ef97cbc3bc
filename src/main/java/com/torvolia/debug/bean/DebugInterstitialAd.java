/*
 * Wraps a TUInterstitial behind the BaseAdOperate operations used by the debug screens. The
 * factory given to FileUtils.lazy builds it from loadAdBean's context and placement id. It also
 * installs a listener that forwards load, show, click, close, video, deeplink, download-confirm
 * and reward events to the IAdListener that is current when each event fires. load() applies any
 * local extras and requests an ad. show() displays the ad only when it gets an Activity and the ad
 * is ready; otherwise it reports a message through the listener. Status queries such as
 * isTopAdSource and hasValidCache read the same interstitial through getInterstitial().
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
import com.torvolia.core.api.TUNetworkConfirmInfo;
import com.torvolia.debug.util.DebugCommonUtilKt;
import com.torvolia.interstitial.api.TUInterstitial;
import com.torvolia.interstitial.api.TUInterstitialExListener;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DebugInterstitialAd extends BaseAdOperate {

    /**
     * Supplies the context, placement id and local extras; this class never calls onShow or
     * onClose on it.
     */
    private final LoadAdBean loadAdBean;
    public DebugInterstitialAd(final LoadAdBean loadAdBean) {
        this.loadAdBean = loadAdBean;
    }

    /**
     * The factory reads loadAdBean only when it runs, so getInterstitial() must not be reached
     * before the constructor has assigned that field.
     */
    private final Lazy interstitial = FileUtils.lazy(new Function0<TUInterstitial>() {
        @Override
        public TUInterstitial invoke() {
            final TUInterstitial interstitial = new TUInterstitial(loadAdBean.getContext(), loadAdBean.getPlacementId());
            // Each callback calls getAdListener() when the event fires and drops the event when it
            // returns null.
            interstitial.setAdListener(new TUInterstitialExListener() {
                @Override
                public void onInterstitialAdLoaded() {
                    IAdListener adListener = getAdListener();
                    if (adListener == null) {
                        return;
                    }
                    // Reports a successful load through IAdListener's default-argument helper.
                    IAdListener.DefaultImpls.onAdLoaded$default(adListener, false, 1, null);
                }

                @Override
                public void onInterstitialAdLoadFail(AdError adError) {
                    IAdListener adListener = getAdListener();
                    if (adListener == null) {
                        return;
                    }
                    adListener.onAdLoadFail(adError);
                }

                @Override
                public void onInterstitialAdClicked(TUAdInfo tuAdInfo) {
                    IAdListener adListener = getAdListener();
                    if (adListener == null) {
                        return;
                    }
                    adListener.onAdClick(tuAdInfo);
                }

                @Override
                public void onInterstitialAdShow(TUAdInfo tuAdInfo) {
                    IAdListener adListener = getAdListener();
                    if (adListener == null) {
                        return;
                    }
                    adListener.onAdShow(tuAdInfo);
                }

                @Override
                public void onInterstitialAdClose(TUAdInfo tuAdInfo) {
                    IAdListener adListener = getAdListener();
                    if (adListener == null) {
                        return;
                    }
                    adListener.onAdClose(tuAdInfo);
                }

                @Override
                public void onInterstitialAdVideoStart(TUAdInfo tuAdInfo) {
                    IAdListener adListener = getAdListener();
                    if (adListener == null) {
                        return;
                    }
                    // The ad info is not passed on, because onAdVideoStart takes no arguments; the
                    // same holds for the video-end callback below.
                    adListener.onAdVideoStart();
                }

                @Override
                public void onInterstitialAdVideoEnd(TUAdInfo tuAdInfo) {
                    IAdListener adListener = getAdListener();
                    if (adListener == null) {
                        return;
                    }
                    adListener.onAdVideoEnd();
                }

                @Override
                public void onInterstitialAdVideoError(AdError adError) {
                    IAdListener adListener = getAdListener();
                    if (adListener == null) {
                        return;
                    }
                    adListener.onAdVideoError(adError);
                }

                @Override
                public void onDeeplinkCallback(TUAdInfo tuAdInfo, boolean isDeeplink) {
                    IAdListener adListener = getAdListener();
                    if (adListener == null) {
                        return;
                    }
                    adListener.onDeeplinkCallback(tuAdInfo, isDeeplink);
                }

                @Override
                public void onDownloadConfirm(Context context, TUAdInfo tuAdInfo, TUNetworkConfirmInfo
                        tuNetworkConfirmInfo) {
                    IAdListener adListener = getAdListener();
                    if (adListener == null) {
                        return;
                    }
                    adListener.onDownloadConfirm(tuAdInfo, tuNetworkConfirmInfo);
                }

                // Reward events reach the listener only as text: the "onInterstitialAdReward: "
                // prefix followed by the ad info's toString(), or by an empty string when the info
                // is null.
                public void onInterstitialAdReward(TUAdInfo tuAdInfo) {
                    IAdListener adListener = getAdListener();
                    if (adListener == null) {
                        return;
                    }
                    String str = null;
                    if (tuAdInfo != null) {
                        str = tuAdInfo.toString();
                    }
                    adListener.onMessage("onInterstitialAdReward: ".concat(str == null ? "" : str));

                }
            });
            return interstitial;
        }
    });

    private TUInterstitial getInterstitial() {
        return (TUInterstitial) interstitial.getValue();
    }

    @Override
    public boolean isTopAdSource(String adSourceId) {
        // Null-safe comparison of the top ad's source id with adSourceId. With no status or no top
        // ad the local stays null, so only a null adSourceId matches.
        TUAdStatusInfo adStatusInfo = getInterstitial().checkAdStatus();
        String adsourceId = null;
        if (adStatusInfo != null) {
            TUAdInfo tuTopAdInfo = adStatusInfo.getTUTopAdInfo();
            if (tuTopAdInfo != null) {
                adsourceId = tuTopAdInfo.getAdsourceId();
            }
        }
        return Intrinsics.areEqual(adsourceId, adSourceId);
    }

    @Override
    public boolean isAdReady() {
        // Readiness comes directly from TUInterstitial.isAdReady(), not from checkAdStatus().
        return getInterstitial().isAdReady();
    }

    @Override
    public void setAdSourceStatusListener(TUAdSourceStatusListener adSourceStatusListener) {
        getInterstitial().setAdSourceStatusListener(adSourceStatusListener);
    }

    @Override
    public void load() {
        // Extras are applied only when the map is non-null; the load request is made either way.
        Map<String, Object> o = loadAdBean.getLocalExtra();
        if (o != null) {
            getInterstitial().setLocalExtra(o);
        }
        getInterstitial().load();
    }

    @Override
    public void show(Context context) {
        // Showing requires an Activity. Any other context, including null, only produces the
        // context-not-activity message, and readiness is not checked on that path.
        if(context instanceof Activity){
            if(!isAdReady()){
                IAdListener adListener = getAdListener();
                if (adListener != null) {
                    adListener.onMessage(DebugCommonUtilKt.getFormattedString(com.torvolia.debug.R.string
                            .torvolia_debug_ad_not_ready));
                }
                return;
            }
            // The cast is guarded by the instanceof check above.
            getInterstitial().show((Activity)context);
        }else{
            IAdListener adListener = getAdListener();
            if (adListener != null) {
                adListener.onMessage(DebugCommonUtilKt.getFormattedString(com.torvolia.debug.R.string
                        .torvolia_debug_context_not_activity));
            }
        }
    }

    @Override
    public boolean hasValidCache(String adSourceId) {
        // Returns true at the first cached ad whose source id equals adSourceId under null-safe
        // equality; a null list or no match gives false.
        List<TUAdInfo> tuAdInfoList = getInterstitial().checkValidAdCaches();
        TUAdInfo result = null;
        if (tuAdInfoList != null) {
            Iterator<TUAdInfo> iterator = tuAdInfoList.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (Intrinsics.areEqual(((TUAdInfo) next).getAdsourceId(), adSourceId)) {
                    result = (TUAdInfo) next;
                    break;
                }
            }
        }
        return result != null;
    }
}
