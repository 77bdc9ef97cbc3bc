/*
 * Wraps a TUNative loader for the debug screens behind BaseAdOperate. load() applies local extras
 * and calls makeAdRequest(). The network listener passed to the loader forwards load results to
 * the current IAdListener. show() gets a loaded NativeAd from the loader, destroys any previously
 * shown ad, wires the event and dislike listeners, and renders the ad into a TUNativeView placed
 * in loadAdBean's container. Rendering uses either the express path or a self-render layout bound
 * to the ad's material. The nativeView and nativeAd fields hold the rendered view and ad between
 * shows, and destroy() releases both.
 */
package com.torvolia.debug.bean;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvavel.weather.FileUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.torvavel.weather.Lazy;
import com.torvolia.core.api.AdError;
import com.torvolia.core.api.TUAdInfo;
import com.torvolia.core.api.TUAdSourceStatusListener;
import com.torvolia.core.api.TUAdStatusInfo;
import com.torvolia.debug.util.DebugCommonUtilKt;
import com.torvolia.debug.util.DebugSelfRenderViewUtil;
import com.torvolia.nativead.api.NativeAd;
import com.torvolia.nativead.api.TUNative;
import com.torvolia.nativead.api.TUNativeAdView;
import com.torvolia.nativead.api.TUNativeDislikeListener;
import com.torvolia.nativead.api.TUNativeEventExListener;
import com.torvolia.nativead.api.TUNativeNetworkListener;
import com.torvolia.nativead.api.TUNativePrepareExInfo;
import com.torvolia.nativead.api.TUNativeView;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DebugNativeAd extends BaseAdOperate {

    private final LoadAdBean loadAdBean;
    public DebugNativeAd(final LoadAdBean loadAdBean) {
        this.loadAdBean = loadAdBean;
    }

    /**
     * The loader is given the application context, or null when loadAdBean has no context. The
     * event listener for loading is the TUNativeNetworkListener passed along.
     */
    private final Lazy tuNative = FileUtils.lazy(new Function0<TUNative>() {
        // loadAdBean is read only when the factory runs, so this must happen after the constructor
        // has assigned it.
        @Override
        public TUNative invoke() {
            Context context = loadAdBean.getContext();
            return new TUNative(context != null ? context.getApplicationContext() : null, loadAdBean.getPlacementId(),
                    new TUNativeNetworkListener() {
                        @Override
                        public void onNativeAdLoaded() {
                            IAdListener adListener = getAdListener();
                            if (adListener != null) {
                                // Reports a successful load through IAdListener's default-argument
                                // helper.
                                IAdListener.DefaultImpls.onAdLoaded$default(adListener, false, 1, null);
                            }
                        }

                        @Override
                        public void onNativeAdLoadFail(AdError adError) {
                            IAdListener adListener = getAdListener();
                            if (adListener != null) {
                                adListener.onAdLoadFail(adError);
                            }
                        }
                    });
        }
    });

    private TUNative getTuNative() {
        return (TUNative) tuNative.getValue();
    }

    /**
     * Created on the first successful show, using that call's context, and then only emptied
     * before each later render.
     */
    private TUNativeView nativeView;
    /**
     * The ad currently rendered; show() destroys it before storing a newer one.
     */
    private NativeAd nativeAd;

    @Override
    public boolean isTopAdSource(String adSourceId) {
        // Null-safe comparison of the top ad's source id with adSourceId. A missing status or top
        // ad leaves null, which matches only a null adSourceId.
        TUAdStatusInfo adStatusInfo = getTuNative().checkAdStatus();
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
    public void destroy() {
        // Each object is released only if a show created it. The fields keep their references
        // afterwards.
        if (nativeView != null) {
            nativeView.removeAllViews();
            nativeView.destory();
        }
        if (nativeAd != null) {
            nativeAd.destory();
        }
    }

    @Override
    public boolean isAdReady() {
        return getTuNative().checkAdStatus().isReady();
    }

    @Override
    public void load() {
        // Extras are applied only when the map is non-null; the request is made either way.
        Map<String, Object> o = loadAdBean.getLocalExtra();
        if (o != null) {
            getTuNative().setLocalExtra(o);
        }
        getTuNative().makeAdRequest();
    }

    @Override
    public void show(Context context) {
        // An Activity is swapped for its application context only when loadAdBean asks for that.
        // Any other context is used as passed.
        Context mContext  = context;
        if ((context instanceof Activity) && loadAdBean.isUseApplicationContext()) {
            mContext = context.getApplicationContext();
        }
        // Asks the loader for a loaded ad. A null result skips all rendering and only sends the
        // not-ready message.
        NativeAd adObj = getTuNative().getNativeAd();
        if (adObj != null) {
            // onShow is reported as soon as an ad is available, before any view work happens.
            loadAdBean.onShow();
            if (nativeAd != null) {
                // The previous ad is destroyed before the field is overwritten, so at most one
                // shown ad is held.
                nativeAd.destory();
            }

            nativeAd = adObj;

            // Each callback calls getAdListener() when the event fires. An impression maps to
            // onAdShow, and a click maps to onAdClick.
            adObj.setNativeEventListener(new TUNativeEventExListener() {

                @Override
                public void onAdImpressed(TUNativeAdView view, TUAdInfo entity) {
                    IAdListener adListener = getAdListener();
                    if (adListener == null) {
                        return;
                    }
                    adListener.onAdShow(entity);
                }

                @Override
                public void onAdClicked(TUNativeAdView view, TUAdInfo entity) {
                    IAdListener adListener = getAdListener();
                    if (adListener == null) {
                        return;
                    }
                    adListener.onAdClick(entity);
                }

                @Override
                public void onAdVideoStart(TUNativeAdView view) {
                    IAdListener adListener = getAdListener();
                    if (adListener == null) {
                        return;
                    }
                    adListener.onAdVideoStart();
                }

                @Override
                public void onAdVideoEnd(TUNativeAdView view) {
                    IAdListener adListener = getAdListener();
                    if (adListener == null) {
                        return;
                    }
                    adListener.onAdVideoEnd();
                }

                @Override
                public void onAdVideoProgress(TUNativeAdView view, int i) {
                    IAdListener adListener = getAdListener();
                    if (adListener == null) {
                        return;
                    }
                    // The progress value is dropped, because onAdVideoProgress takes no arguments.
                    adListener.onAdVideoProgress();
                }

                @Override
                public void onDeeplinkCallback(TUNativeAdView view, TUAdInfo entity, boolean isDeeplink) {
                    IAdListener adListener = getAdListener();
                    if (adListener == null) {
                        return;
                    }
                    adListener.onDeeplinkCallback(entity, isDeeplink);
                }

                public void onAdActRewardSuccess(TUAdInfo tuAdInfo) {
                    IAdListener adListener = getAdListener();
                    if (adListener == null) {
                        return;
                    }
                   String str = null;
                   if (tuAdInfo != null) {
                       str = tuAdInfo.toString();
                   }
                   // Text only: the prefix followed by the ad info's toString(), or by an empty
                   // string when the info is null.
                   adListener.onMessage("onAdActRewardSuccess: ".concat(str == null ? "" : str));
                }

                public void onAdActReward(TUAdInfo tuAdInfo, int remainActTime) {
                    IAdListener adListener = getAdListener();
                    if (adListener == null) {
                        return;
                    }
                    String str = null;
                    if (tuAdInfo != null) {
                        str = tuAdInfo.toString();
                    }
                    // For example, remainActTime 2 with null info gives "onAdActReward:
                    // remainActTime=2, ".
                    adListener.onMessage("onAdActReward: remainActTime=" + remainActTime + ", " + (str == null ? "" : str));
                }
            });

            adObj.setDislikeCallbackListener(new TUNativeDislikeListener() {
                @Override
                public void onAdCloseButtonClick(TUNativeAdView nativeAdView, TUAdInfo entity) {
                    IAdListener adListener = getAdListener();
                    if (adListener != null) {
                        adListener.onMessage(DebugCommonUtilKt.getFormattedString(com.torvolia.debug.R.string
                                .torvolia_debug_ad_close_btn_click));
                    }
                    // Runs even when no listener is set, so the bean always learns of the
                    // close-button tap.
                    loadAdBean.onClose();
                }

            });

            if (nativeView == null) {
                nativeView = new TUNativeView(mContext);

            } else {
                // The reused view is emptied so content from the previous ad is not left inside
                // it.
                nativeView.removeAllViews();
            }
            ViewGroup container = loadAdBean.getAdContainer();
            if (container != null) {
                // The container is cleared and then given the native view at full width and
                // content height.
                container.removeAllViews();
                container.addView(nativeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            // Passed to the self-render binding and then to prepare(). For express ads it reaches
            // prepare() just as constructed.
            TUNativePrepareExInfo clickView = new TUNativePrepareExInfo();

            if (adObj.isNativeExpress()) {
                // Express ads render their own content, so no self-render view is supplied.
                adObj.renderAdContainer(nativeView, null);

            } else {
                // Inflates the self-render layout, binds the ad's material and click info to it,
                // and hands it to renderAdContainer.
                View selfRenderView = inflateSelfRenderView(mContext, nativeView);

                DebugSelfRenderViewUtil.bindSelfRenderView(mContext, adObj.getAdMaterial(), selfRenderView, clickView);
                adObj.renderAdContainer(nativeView, selfRenderView);
            }

            // Comes after rendering and receives the same native view and click info.
            adObj.prepare(nativeView, clickView);

        } else {
            IAdListener adListener = getAdListener();
            if (adListener != null) {
                adListener.onMessage(DebugCommonUtilKt.getFormattedString(com.torvolia.debug.R.string
                        .torvolia_debug_ad_not_ready));
            }
        }
    }

    @Override
    public boolean hasValidCache(String adSourceId) {
        // Returns true at the first cached ad whose source id equals adSourceId under null-safe
        // equality; a null list or no match gives false.
        List<TUAdInfo> tuAdInfoList = getTuNative().checkValidAdCaches();
        TUAdInfo  result = null;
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

    @Override
    public void setAdSourceStatusListener(TUAdSourceStatusListener adSourceStatusListener) {
        getTuNative().setAdSourceStatusListener(adSourceStatusListener);
    }

    private View inflateSelfRenderView(Context context, TUNativeView parent) {
        // Returns null when either the context or the parent is null.
        if (context == null) {
            return null;
        }
        if (parent == null) {
            return null;
        }
        // Uses attachToRoot false: the parent supplies layout params, but the view is not added to
        // it, so renderAdContainer places it.
        return LayoutInflater.from(context).inflate(
                com.torvolia.debug.R.layout.torvolia_debug_layout_native_self_render, parent, false);

    }
}
