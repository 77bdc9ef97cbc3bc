/*
 * Wraps a TUBannerView so the debug screens can load, show, destroy and query a banner through the
 * BaseAdOperate operations. The factory given to FileUtils.lazy creates the view from loadAdBean's
 * context and placement id and installs a listener that forwards banner events to the current
 * IAdListener. Every method reaches the view through getBannerView(). load() applies local extras
 * and requests an ad, show() attaches the ready view to loadAdBean's container, and destroy()
 * tears it down. The isDestroyed flag links these calls: destroy sets it, load clears it, and show
 * refreshes the view while it is still set.
 */
package com.torvolia.debug.bean;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.torvavel.weather.FileUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.torvavel.weather.Lazy;
import com.torvolia.banner.api.TUBannerExListener;
import com.torvolia.banner.api.TUBannerView;
import com.torvolia.core.api.AdError;
import com.torvolia.core.api.TUAdInfo;
import com.torvolia.core.api.TUAdSourceStatusListener;
import com.torvolia.core.api.TUAdStatusInfo;
import com.torvolia.core.api.TUNetworkConfirmInfo;
import com.torvolia.debug.R;
import com.torvolia.debug.util.DebugCommonUtilKt;
import com.torvolia.debug.util.DebugLog;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DebugBannerAd extends BaseAdOperate {
    /**
     * Set by destroy() and cleared by load(). show() reads it to decide whether the view needs
     * timeUpRefreshView() before it is attached again.
     */
    private boolean isDestroyed;
    /**
     * Supplies the context, placement id, local extras and container, and receives the onShow and
     * onClose notifications.
     */
    private final LoadAdBean loadAdBean;
    public DebugBannerAd(final LoadAdBean loadAdBean) {
        this.loadAdBean = loadAdBean;
    }

    /**
     * Field initializers run before the constructor body, so loadAdBean is still null at this
     * point. The factory reads it only when invoked, so getBannerView() must not be reached before
     * the constructor has assigned loadAdBean.
     */
    private final Lazy bannerView = FileUtils.lazy(new Function0<TUBannerView>() {
        @Override
        public TUBannerView invoke() {
            final TUBannerView tuBannerView = new TUBannerView(loadAdBean.getContext());
            // Each callback calls getAdListener() when the event fires, so a listener set after
            // loading still receives later events, and events that arrive with no listener are
            // dropped.
            tuBannerView.setBannerAdListener(new TUBannerExListener() {
                @Override
                public void onBannerAutoRefreshed(TUAdInfo tuAdInfo) {
                    IAdListener adListener = getAdListener();
                    if (adListener == null) {
                        return;
                    }
                    adListener.onMessage(DebugCommonUtilKt.getFormattedString(R.string
                            .torvolia_debug_ad_auto_refresh));
                }

                @Override
                public void onBannerAutoRefreshFail(AdError adError) {
                    IAdListener adListener = getAdListener();
                    if (adListener != null) {
                        int i = R.string.torvolia_debug_ad_auto_refresh_failed;
                        Object[] objArr = new Object[1];
                        // A null AdError becomes an empty string, so the formatted message always
                        // gets one non-null argument.
                        objArr[0] = adError == null ? null : adError.toString();
                        if (objArr[0] == null) {
                            objArr[0] = "";
                        }
                        adListener.onMessage(DebugCommonUtilKt.getFormattedString(i, objArr));
                    }
                }

                @Override
                public void onBannerFailed(AdError adError) {
                    IAdListener adListener = getAdListener();
                    if (adListener == null) {
                        return;
                    }
                    adListener.onAdLoadFail(adError);
                }

                @Override
                public void onBannerLoaded() {
                    IAdListener adListener = getAdListener();
                    if (adListener == null) {
                        return;
                    }
                    // Reports a successful load through IAdListener's default-argument helper
                    // instead of calling onAdLoaded directly.
                    IAdListener.DefaultImpls.onAdLoaded$default(adListener, false, 1, null);
                }

                @Override
                public void onBannerClicked(TUAdInfo tuAdInfo) {
                    IAdListener adListener = getAdListener();
                    if (adListener == null) {
                        return;
                    }
                    adListener.onAdClick(tuAdInfo);
                }

                @Override
                public void onBannerShow(TUAdInfo tuAdInfo) {
                    IAdListener adListener = getAdListener();
                    if (adListener == null) {
                        return;
                    }
                    adListener.onAdShow(tuAdInfo);
                }

                @Override
                public void onBannerClose(TUAdInfo tuAdInfo) {
                    // loadAdBean.onClose() runs before the listener check, so the bean is told of
                    // the close even when no listener is set.
                    loadAdBean.onClose();
                    IAdListener adListener = getAdListener();
                    if (adListener == null) {
                        return;
                    }
                    adListener.onAdClose(tuAdInfo);
                }

                @Override
                public void onDeeplinkCallback(boolean isSuccess, TUAdInfo tuAdInfo, boolean isDeeplink) {
                    IAdListener adListener = getAdListener();
                    if (adListener == null) {
                        return;
                    }
                    // The isSuccess flag is not forwarded; only the ad info and the deeplink flag
                    // reach the listener.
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
            });
            tuBannerView.setPlacementId(loadAdBean.getPlacementId());
            return tuBannerView;
        }
    });

    private final TUBannerView getBannerView() {
        return (TUBannerView) bannerView.getValue();
    }

    @Override
    public boolean isTopAdSource(String adSourceId) {
        TUAdStatusInfo adStatusInfo = getBannerView().checkAdStatus();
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
        // Marks the view so that a later show() calls timeUpRefreshView() on it before attaching
        // it.
        isDestroyed = true;
        getBannerView().destroy();
    }

    @Override
    public boolean isAdReady() {
        // A missing status counts as not ready.
        TUAdStatusInfo adStatusInfo = getBannerView().checkAdStatus();
        if (adStatusInfo == null) {
            return false;
        }
        return adStatusInfo.isReady();
    }

    @Override
    public void setAdSourceStatusListener(TUAdSourceStatusListener adSourceStatusListener) {
        getBannerView().setAdSourceStatusListener(adSourceStatusListener);
    }

    @Override
    public void load() {
        // A null map skips setLocalExtra entirely rather than passing null to it.
        Map<String, Object> o = loadAdBean.getLocalExtra();
        if (o != null) {
            getBannerView().setLocalExtra(o);
        }

        isDestroyed = false;
        getBannerView().loadAd();
        DebugLog.INSTANCE.d("quin_log", "load() >>> bannerView: " + getBannerView() + ", isDestroyed: " + isDestroyed);
    }

    @Override
    public void show(Context context) {
        DebugLog.INSTANCE.d("quin_log", "show() >>> bannerView: " + getBannerView() + ", isDestroyed: " + isDestroyed);
        // Readiness is checked first, so a destroyed view that is not ready only produces the
        // not-ready message and is neither refreshed nor attached.
        if(!isAdReady()){
            IAdListener adListener = getAdListener();
            if (adListener != null) {
                adListener.onMessage(DebugCommonUtilKt.getFormattedString(com.torvolia.debug.R.string
                        .torvolia_debug_ad_not_ready));
            }
            return;
        }
        if (isDestroyed) {
            getBannerView().timeUpRefreshView();
        }
        ViewGroup container = loadAdBean.getAdContainer();
        if (container != null) {
            // Clears whatever the container held, including this view from an earlier show.
            container.removeAllViews();
            // remove from parent
            ViewGroup adParent = null;
            // An Android view can have only one parent, and addView throws if the child is still
            // attached elsewhere, so the banner is first detached from any other parent.
            ViewParent parent = getBannerView().getParent();
            if (parent instanceof ViewGroup) {
                adParent = (ViewGroup) parent;
            }
            if (adParent != null) adParent.removeView(getBannerView());

            // Full container width, with a fixed height of 300 dp converted to pixels for the
            // device density.
            container.addView(
                getBannerView(),
                new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    DebugCommonUtilKt.dpToPx(300)
                )
            );
        }

        // Runs whether or not a container was present, so the bean records the show even when
        // nothing was attached.
        loadAdBean.onShow();
    }

    @Override
    public boolean hasValidCache(String adSourceId) {
        // Returns true at the first cached ad whose source id equals adSourceId under null-safe
        // equality; a null list or no match gives false.
        List<TUAdInfo> tuAdInfoList = getBannerView().checkValidAdCaches();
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
