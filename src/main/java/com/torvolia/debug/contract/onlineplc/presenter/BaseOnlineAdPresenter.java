/*
 * Drives a single DebugAdProxy for the online debug screens and reports each event to the view as
 * a formatted message. loadAd passes a LoadAdBean to the proxy. startLoadAd first gives TUSDK the
 * ids of the placement's unselected ad sources as a filter, then loads. registerListeners binds an
 * ad listener and an ad source status listener whose callbacks all end in showMessage or
 * printAdSourceLog. plcData is shared state: subclasses set it through setPlcData, and startLoadAd
 * reads it. onAdStatusChanged is an empty hook, called on impression and on ad source fill.
 */
package com.torvolia.debug.contract.onlineplc.presenter;

import android.content.Context;

import kotlin.collections.CollectionsKt;
import com.torvavel.weather.FileUtils;
import kotlin.jvm.internal.Intrinsics;
import com.torvavel.weather.Lazy;
import com.torvolia.core.api.AdError;
import com.torvolia.core.api.TUAdInfo;
import com.torvolia.core.api.TUAdSourceStatusListener;
import com.torvolia.core.api.TUNetworkConfirmInfo;
import com.torvolia.core.api.TUSDK;
import com.torvolia.debug.R;
import com.torvolia.debug.bean.AdLoadStatus;
import com.torvolia.debug.bean.DebugAdProxy;
import com.torvolia.debug.bean.IAdListener;
import com.torvolia.debug.bean.LoadAdBean;
import com.torvolia.debug.bean.OnlinePlcInfo;
import com.torvolia.debug.contract.onlineplc.OnlineAdPlcContract;
import com.torvolia.debug.util.DebugCommonUtilKt;
import com.torvolia.debug.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseOnlineAdPresenter implements OnlineAdPlcContract.Presenter {

    /**
     * This view receives every message this class produces, both through showMessage and from
     * printAdSourceLog.
     */
    private final OnlineAdPlcContract.View adView;
    private final OnlineAdPlcContract.Model model;
    private final Lazy adProxyLazy;
    /**
     * Stays null until setPlcData is called; startLoadAd then skips the filter and loads anyway.
     */
    private OnlinePlcInfo.PlcData plcData;
    private LoadAdBean loadAdBean;

    public BaseOnlineAdPresenter(
            OnlineAdPlcContract.View view, OnlineAdPlcContract.Model model) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(model, "model");
        this.adView = view;
        this.model = model;
        // The proxy comes from DebugAdProxyProvider, whose invoke builds a DebugAdProxy over
        // AdOperateFactory.INSTANCE.
        this.adProxyLazy = FileUtils.lazy(DebugAdProxyProvider.instance);
    }

    /**
     * Empty here, so subclasses override it to react. It receives resolveLoadStatus's result after
     * an impression, and LOAD_SUCCEED when an ad source fills.
     */
    public void onAdStatusChanged(TUAdInfo info, AdLoadStatus loadStatus) {
        Intrinsics.checkNotNullParameter(loadStatus, "loadStatus");
    }

    /**
     * This must be set before startLoadAd, which narrows the sources of this placement.
     */
    public final void setPlcData(OnlinePlcInfo.PlcData plcData) {
        this.plcData = plcData;
    }

    @Override
    public void release() {
        DebugAdProxy adProxy = getAdProxy();
        adProxy.destroy();
    }

    @Override
    public void registerListeners() {
        DebugAdProxy adProxy = getAdProxy();
        // Each callback maps one ad event to a localized string and hands it to showMessage. Click
        // and impression events are also logged per ad source.
        adProxy.bindAdListener(new IAdListener() {

            @Override
            public void onAdLoadFailed(AdError errorBlock) {
                // A null error or a null platform message becomes an empty string, so the format
                // argument is never null.
                String platformMsg = errorBlock != null ? errorBlock.getPlatformMSG() : null;
                BaseOnlineAdPresenter.this.showMessage(
                        DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_debugger_load_ad_failed,
                                platformMsg == null ? "" : platformMsg));
            }

            @Override
            public void onAdClicked(TUAdInfo adBean) {
                BaseOnlineAdPresenter.this.printAdSourceLog(
                        AdLoadStatus.CLICKED,
                        adBean,
                        null
                );
                BaseOnlineAdPresenter.this.showMessage(DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_debugger_ad_clicked));
            }

            @Override
            public void onDeeplinkCallback(TUAdInfo adBean, boolean success) {
                BaseOnlineAdPresenter.this.showMessage(DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_debugger_ad_deep_link_callback));
            }

            @Override
            public void onAdImpressed(TUAdInfo adBean) {
                BaseOnlineAdPresenter.this.printAdSourceLog(
                        AdLoadStatus.IMPRESSED,
                        adBean,
                        null
                );
                BaseOnlineAdPresenter.this.showMessage(
                        DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_debugger_ad_impressed));

                // If the proxy still holds a valid cache for this ad source after the impression,
                // the status is reported as LOAD_SUCCEED; otherwise it is IMPRESSED.
                BaseOnlineAdPresenter.this.onAdStatusChanged(adBean, BaseOnlineAdPresenter.this.resolveLoadStatus(adBean));
            }

            @Override
            public void onVideoStart() {
                BaseOnlineAdPresenter.this.showMessage(
                        DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_debugger_ad_video_start));
            }

            @Override
            public void onAdClosed(TUAdInfo adBean) {
                BaseOnlineAdPresenter.this.showMessage(DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_debugger_ad_closed));
            }

            @Override
            public void onVideoEnd() {
                BaseOnlineAdPresenter.this.showMessage(DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_debugger_ad_video_end));
            }

            @Override
            public void onVideoProgress() {
                BaseOnlineAdPresenter.this.showMessage(
                        DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_debugger_ad_video_progress));
            }

            @Override
            public void onVideoError(AdError errorBlock) {
                String platformMsg = errorBlock != null ? errorBlock.getPlatformMSG() : null;
                BaseOnlineAdPresenter.this.showMessage(
                        DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_debugger_ad_video_error,
                                platformMsg == null ? "" : platformMsg));
            }

            @Override
            public void onDownloadConfirm(TUAdInfo adBean, TUNetworkConfirmInfo info) {
                BaseOnlineAdPresenter.this.showMessage(DebugCommonUtilKt.getFormattedString(
                        R.string.torvolia_debug_debugger_ad_download_confirm));
            }

            @Override
            public void onMessage(String msg) {
                // A null message is rejected here with an exception rather than reaching the view.
                Intrinsics.checkNotNullParameter(msg, "msg");
                BaseOnlineAdPresenter.this.showMessage(msg);
            }

            @Override
            public void onAdLoaded(boolean success) {
                if (success) {
                    BaseOnlineAdPresenter.this.showMessage(
                            DebugCommonUtilKt.getFormattedString(
                                    R.string.torvolia_debug_debugger_load_ad_succeed_timeout));
                } else {
                    BaseOnlineAdPresenter.this.showMessage(DebugCommonUtilKt.getFormattedString(
                            R.string.torvolia_debug_debugger_load_ad_succeed));
                }
            }
        });

        // 监听AdSource的状态信息
        adProxy.setAdSourceStatusListener(new TUAdSourceStatusListener() {
            @Override
            public void onAdSourceAttempt(TUAdInfo info) {
                // Each per-source stage maps to one AdLoadStatus. Only the failure callbacks pass
                // their error, and that switches printAdSourceLog to its failed format.
                printAdSourceLog(AdLoadStatus.LOADING, info, null);
            }

            @Override
            public void onAdSourceBiddingAttempt(TUAdInfo info) {
                printAdSourceLog(AdLoadStatus.START_BIDDING, info, null);
            }

            @Override
            public void onAdSourceBiddingFail(TUAdInfo info, AdError error) {
                printAdSourceLog(AdLoadStatus.BIDDING_FAILED, info, error);
            }

            @Override
            public void onAdSourceBiddingFilled(TUAdInfo info) {
                printAdSourceLog(AdLoadStatus.BIDDING_SUCCESS, info, null);
            }

            @Override
            public void onAdSourceLoadFail(TUAdInfo info, AdError error) {
                printAdSourceLog(AdLoadStatus.LOAD_FAILED, info, error);
            }

            @Override
            public void onAdSourceLoadFilled(TUAdInfo info) {
                printAdSourceLog(AdLoadStatus.LOAD_SUCCEED, info, null);
                // Besides impression, a fill is the only source event that also reaches
                // onAdStatusChanged.
                onAdStatusChanged(info, AdLoadStatus.LOAD_SUCCEED);
            }
        });
    }

    public final DebugAdProxy getAdProxy() {
        // Every proxy access in this class goes through this method.
        return (DebugAdProxy) adProxyLazy.getValue();
    }

    public final OnlinePlcInfo.PlcData getPlcData() {
        return plcData;
    }

    @Override
    public boolean isAdReady() {
        DebugAdProxy adProxy = getAdProxy();
        boolean isAdReady = adProxy.isAdReady();
        showMessage(DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_debugger_is_ad_ready, String.valueOf(isAdReady)));
        return isAdReady;
    }

    @Override
    public void loadAd(LoadAdBean loadAdBean) {
        Intrinsics.checkNotNullParameter(loadAdBean, "loadAdBean");
        this.loadAdBean = loadAdBean;
        getAdProxy().setLoadAdBean(loadAdBean);
    }

    @Override
    public void startLoadAd() {
        // The filter is set before load so that this load already sees it.
        filterAdSourceBeforeLoadAd2(plcData);
        getAdProxy().load();
    }

    @Override
    public boolean isAdSourceReady(String adSourceId) {
        Intrinsics.checkNotNullParameter(adSourceId, "adSourceId");
        // Readiness is checked for one ad source, by whether the proxy has a valid cache for its
        // id.
        boolean isReady = getAdProxy().hasValidCache(adSourceId);
        showMessage(DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_debugger_is_ad_ready, String.valueOf(isReady)));
        return isReady;
    }

    public final void showMessage(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        adView.showMessage(msg);
    }

    @Override
    public void showAd(Context context) {
        showMessage(DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_debugger_show_ad));
        // With a null context, only the "show ad" message appears and nothing is shown.
        if (context != null) {
            DebugAdProxy adProxy = getAdProxy();
            adProxy.show(context);
        }
    }

    /**
     * A non-null errorBlock selects the failed format; a null adBean leaves the id and eCPM empty.
     * For example, LOADING for source "123" with an eCPM of 1.5 formats "123", LOADING's desc,
     * "1.5" and "".
     */
    public final void printAdSourceLog(AdLoadStatus loadStatus, TUAdInfo adBean, AdError errorBlock) {
        Intrinsics.checkNotNullParameter(loadStatus, "loadStatus");
        String adSourceId = adBean != null ? adBean.getAdsourceId() : null;
        String ecpm = adBean != null ? Double.valueOf(adBean.getEcpm()).toString() : null;
        String platformMsg = errorBlock != null ? errorBlock.getPlatformMSG() : null;
        adView.showMessage(DebugCommonUtilKt.getFormattedString(errorBlock == null ?
                        R.string.torvolia_debug_ol_ad_log_adsource_format_print
                        : R.string.torvolia_debug_ol_ad_log_adsource_format_print_failed,
                adSourceId == null ? "" : adSourceId,
                loadStatus.getDesc(),
                ecpm == null ? "" : ecpm,
                platformMsg == null ? "" : platformMsg));
    }

    /**
     * Bit 2 of mask clears tuAdInfo and bit 4 clears adError, so a mask of 6 logs with both null.
     * A non-null handler throws UnsupportedOperationException.
     */
    public static void printAdSourceLog$default(
            BaseOnlineAdPresenter baseOnlineAdPresenter,
            AdLoadStatus adLoadStatus,
            TUAdInfo tuAdInfo,
            AdError adError,
            int mask,
            Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: printAdSourceLog");
        }
        if ((mask & 2) != 0) {
            tuAdInfo = null;
        }

        if ((mask & 4) != 0) {
            adError = null;
        }

        baseOnlineAdPresenter.printAdSourceLog(adLoadStatus, tuAdInfo, adError);
    }

    public final AdLoadStatus resolveLoadStatus(TUAdInfo adBean) {
        DebugAdProxy adProxy = getAdProxy();
        String adSourceId = adBean != null ? adBean.getAdsourceId() : null;
        // A null adBean or id is looked up as "".
        return adProxy.hasValidCache(adSourceId == null ? "" : adSourceId) ?
                AdLoadStatus.LOAD_SUCCEED
                : AdLoadStatus.IMPRESSED;
    }

    // Filters out every ad source that is not selected before the ad is loaded
    private final void filterAdSourceBeforeLoadAd2(OnlinePlcInfo.PlcData plcData) {
        // The size is computed only for the log and is null when plcData or its list is null.
        DebugLog debugLogger = DebugLog.Companion;
        List<OnlinePlcInfo.AdSourceData> sizeList;
        Integer size;
        if (plcData != null && (sizeList = plcData.getAdSourceDataList()) != null) {
            size = sizeList.size();
        } else {
            size = null;
        }
        debugLogger.d(debugLogger.getONLINE_TAG(), "filterAdSourceBeforeLoadAd() >>> adSourceList size: " + size + ", plcData: " + plcData);
        if (plcData != null) {
            List<OnlinePlcInfo.AdSourceData> adSourceList = plcData.getAdSourceDataList();
            if (adSourceList != null) {
                // This collects the unselected sources, whose ids become the filter. For example,
                // with sources 11 (selected), 12 and 13, idList becomes "12" and "13" for this
                // placement.
                ArrayList mutableList = new ArrayList();

                for (Object item : adSourceList) {
                    OnlinePlcInfo.AdSourceData adSourceData = (OnlinePlcInfo.AdSourceData) item;
                    if (!adSourceData.isSelected()) {
                        mutableList.add(item);
                    }

                }

                // The capacity is the size of the unselected list, so the id list never regrows.
                ArrayList idList = new ArrayList(CollectionsKt.collectionSizeOrDefault(mutableList, 10));
                for (Object item : mutableList) {
                    OnlinePlcInfo.AdSourceData adSourceData = (OnlinePlcInfo.AdSourceData) item;
                    idList.add(String.valueOf(adSourceData.getAdSourceId()));
                }
                DebugLog debugLogger2 = DebugLog.Companion;
                debugLogger2.d(debugLogger2.getONLINE_TAG(), "filter idList size: " + idList.size());
                // When every source is selected, null is passed instead of an empty list. When
                // plcData or its list is null, setFilterAdSourceIdList is not called at all.
                if (idList.isEmpty()) {
                    TUSDK.setFilterAdSourceIdList(plcData.getPlacementId(), null);
                } else {
                    TUSDK.setFilterAdSourceIdList(plcData.getPlacementId(), idList);
                }
            }
        }
    }
}
