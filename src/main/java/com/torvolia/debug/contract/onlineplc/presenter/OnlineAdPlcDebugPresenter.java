/*
 * Drives the debug screen for one placement. showPlcView stores the placement, subscribes to
 * ad-source list updates from the helper, asks the model for the fold list and loads the first
 * group and segment automatically. loadPlcData asks for the lists of a chosen group and segment
 * and marks each ad source as loaded or idle from the ad cache. It also installs
 * AdLoadStatusListener, so later status events come back to onAdStatusChanged, which updates the
 * matching ad source and manages splash impression callbacks. Model results reach the view through
 * posts to the main handler, and destroy removes the hooks these methods install.
 */
package com.torvolia.debug.contract.onlineplc.presenter;

import android.content.Context;
import android.view.View;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.torvavel.weather.UnitObject;
import com.torvolia.core.api.TUAdInfo;
import com.torvolia.debug.R;
import com.torvolia.debug.bean.AdFormat;
import com.torvolia.debug.bean.AdLoadStatus;
import com.torvolia.debug.bean.DebugPopWindowData;
import com.torvolia.debug.bean.DebuggerError;
import com.torvolia.debug.bean.DebuggerUIInfoKt;
import com.torvolia.debug.bean.FoldItem;
import com.torvolia.debug.bean.FoldListData;
import com.torvolia.debug.bean.OnlinePlcInfo;
import com.torvolia.debug.contract.onlineplc.OnlineAdPlcContract;
import com.torvolia.debug.dialog.DebugDialogManager;
import com.torvolia.debug.manager.AdInterface;
import com.torvolia.debug.manager.DebugTaskManager;
import com.torvolia.debug.manager.DebuggerAdHelper;
import com.torvolia.debug.util.DebugCommonUtilKt;
import com.torvolia.debug.util.DebugToastUtil;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class OnlineAdPlcDebugPresenter extends BaseOnlineAdPresenter implements OnlineAdPlcContract.IDebugPlcPresenter {

    /**
     * Package-visible so that PlaceGroupSelectionListener can refresh the fold list through the
     * same view.
     */
    final OnlineAdPlcContract.PlcDebugView plcView;
    private final OnlineAdPlcContract.Model debugModel;
    private final DebuggerAdHelper debuggerAdHelper;
    /**
     * True from the start of loadPlcData until its success or error callback runs; while it is
     * set, showPlcDetail shows a toast instead of opening the group popup.
     */
    private boolean requesting;

    public OnlineAdPlcDebugPresenter(OnlineAdPlcContract.PlcDebugView view, OnlineAdPlcContract.Model model, DebuggerAdHelper debuggerAdHelper) {
        super(view, model);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(debuggerAdHelper, "debuggerAdHelper");
        this.plcView = view;
        this.debugModel = model;
        this.debuggerAdHelper = debuggerAdHelper;
    }

    private final void registerAdSourceInfoListener() {
        // Called on every successful showPlcView; destroy later clears this listener by passing
        // null.
        this.debuggerAdHelper.setUpdateListener(new AdInterface.IAdSourceInfoUpdateListener() {
            @Override
            public void onAdSourceInfoUpdate(List<OnlinePlcInfo.AdSourceData> adSourceDataList) {
                Intrinsics.checkNotNullParameter(adSourceDataList, "adSourceDataList");
                // Unlike the model callbacks below, this list goes to the view directly, without a
                // post to the main handler.
                plcView.showAdSourceList(adSourceDataList);
            }
        });
    }

    @Override
    public void destroy() {
        this.debuggerAdHelper.setUpdateListener(null);
        this.debuggerAdHelper.clearCallbacks();
        OnlineAdPresenterTranslate.INSTANCE.setListener(null);
    }

    @Override
    public void showPlcView(final Context context, OnlinePlcInfo.PlcViewData plcViewData) {
        OnlinePlcInfo.PlcData currentPlcData;
        Intrinsics.checkNotNullParameter(context, "context");
        if (plcViewData != null) {
            currentPlcData = plcViewData.getPlcData();
        } else {
            currentPlcData = null;
        }
        if (currentPlcData == null) {
            OnlineAdPlcContract.View view = this.plcView;
            String string = context.getString(R.string.torvolia_debug_ol_place_info_empty);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026ebug_ol_place_info_empty)");
            view.showError(new DebuggerError.Error(string));
            return;
        }
        setPlcData(currentPlcData);
        registerAdSourceInfoListener();
        // A final copy, so that the anonymous callback below can capture the placement.
        final OnlinePlcInfo.PlcData plcData = currentPlcData;
        this.debugModel.requestFoldListData(context, currentPlcData, new Function1<FoldListData, UnitObject>() {
            // Walks from the first fold item to its first group, marks that group and the group's
            // first segment as selected, and loads data for them. For example, a group with id 7
            // and an empty segment list loads with group 7 and segment 0. If any link in this
            // chain is missing, the load is skipped, but the fold list is still posted to the
            // view.
            public final void onFoldList(FoldListData foldListData) {
                Intrinsics.checkNotNullParameter(foldListData, "foldListData");
                List<FoldItem> items = foldListData.getItems();
                Context context2 = context;
                OnlinePlcInfo.PlcData plcData2 = plcData;
                OnlineAdPlcDebugPresenter onlineAdPlcDebugPresenter = OnlineAdPlcDebugPresenter.this;
                FoldItem firstItem = CollectionsKt.getOrNull(items, 0);
                if (firstItem != null) {
                    OnlinePlcInfo.PlcViewData firstViewData = firstItem.getPlcViewData();
                    if (firstViewData != null) {
                        List<OnlinePlcInfo.PlcGroupData> groupList = firstViewData.getGroupList();
                        if (groupList != null) {
                            OnlinePlcInfo.PlcGroupData firstGroup = CollectionsKt.firstOrNull(groupList);
                            if (firstGroup != null) {
                                firstGroup.setSelected(true);
                                List<OnlinePlcInfo.PlcGroupSegment> segmentList = firstGroup.getSegmentList();
                                OnlinePlcInfo.PlcGroupSegment segment;
                                if (segmentList != null
                                        && (segment = CollectionsKt.getOrNull(segmentList, 0)) != null) {
                                    segment.setSelected(true);
                                } else {
                                    segment = null;
                                }
                                // Uses segment id 0 when the group has no segment list or the list
                                // is empty.
                                onlineAdPlcDebugPresenter.loadPlcData(context2, plcData2, firstGroup.getGroupId(), segment != null ? segment.getSegmentId() : 0);
                            }
                        }
                    }
                }
                // loadPlcData has already run on the callback's thread at this point; only the
                // fold list update is moved to the main handler.
                DebugTaskManager.postToMainHandler$default(DebugTaskManager.INSTANCE, () -> updateFoldList(OnlineAdPlcDebugPresenter.this, foldListData), 0L, 2, null);
            }

            private static final void updateFoldList(OnlineAdPlcDebugPresenter onlineAdPlcDebugPresenter, FoldListData foldListData) {
                Intrinsics.checkNotNullParameter(onlineAdPlcDebugPresenter, "this$0");
                Intrinsics.checkNotNullParameter(foldListData, "$foldListData");
                onlineAdPlcDebugPresenter.plcView.updateFoldListData(foldListData);
            }

            @Override
            public UnitObject invoke(FoldListData foldListData) {
                onFoldList(foldListData);
                return UnitObject.INSTANCE;
            }
        }, new Function1<DebuggerError.Error, UnitObject>() {
            public final void onError(DebuggerError.Error error) {
                Intrinsics.checkNotNullParameter(error, "error");
                // Errors from the first request, like results, reach the view only through a post
                // to the main handler.
                DebugTaskManager.postToMainHandler$default(DebugTaskManager.INSTANCE, () -> showErrorOnView(OnlineAdPlcDebugPresenter.this, error), 0L, 2, null);
            }

            private static final void showErrorOnView(OnlineAdPlcDebugPresenter onlineAdPlcDebugPresenter, DebuggerError.Error error) {
                Intrinsics.checkNotNullParameter(onlineAdPlcDebugPresenter, "this$0");
                Intrinsics.checkNotNullParameter(error, "$error");
                onlineAdPlcDebugPresenter.plcView.showError(error);
            }

            @Override
            public UnitObject invoke(DebuggerError.Error error) {
                onError(error);
                return UnitObject.INSTANCE;
            }
        });
    }

    @Override
    public void loadPlcData(final Context context, final OnlinePlcInfo.PlcData plcData, int groupId, int segmentId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(plcData, "plcData");
        this.requesting = true;
        DebugTaskManager.postToMainHandler$default(DebugTaskManager.INSTANCE, () -> plcView.showLoading(), 0L, 2, null);
        this.debugModel.requestFoldListWithJson(context, plcData, buildSegmentParams(groupId, segmentId), new Function1<List<FoldListData>, UnitObject>() {
            public final void onSourceList(List<FoldListData> foldListDataList) {
                Intrinsics.checkNotNullParameter(foldListDataList, "foldListDataList");
                // Replaces the single shared listener, so from now on status events sent through
                // OnlineAdPresenterTranslate go to this presenter.
                OnlineAdPresenterTranslate.INSTANCE.setListener(new AdLoadStatusListener(OnlineAdPlcDebugPresenter.this));
                OnlineAdPlcDebugPresenter onlineAdPlcDebugPresenter = OnlineAdPlcDebugPresenter.this;
                OnlinePlcInfo.PlcData plcData2 = plcData;
                // Visits every ad source of every fold item in every list. Items without view
                // data, placement data or an ad source list are skipped.
                for (FoldListData foldListData : foldListDataList) {
                    for (FoldItem foldItem : foldListData.getItems()) {
                        OnlinePlcInfo.PlcViewData plcViewData = foldItem.getPlcViewData();
                        if (plcViewData != null) {
                            OnlinePlcInfo.PlcData itemPlcData = plcViewData.getPlcData();
                            if (itemPlcData != null) {
                                List<OnlinePlcInfo.AdSourceData> adSourceList = itemPlcData.getAdSourceList();
                                if (adSourceList != null) {
                                    for (OnlinePlcInfo.AdSourceData adSourceData : adSourceList) {
                                        // Ad source ids are integers, but the cache and helper
                                        // keys use their string form; for example, id 123 is
                                        // checked as "123". A source with a valid cache is marked
                                        // LOAD_SUCCEED; any other source is reset to IDLE, which
                                        // discards its earlier status.
                                        if (onlineAdPlcDebugPresenter.getAdProxy().hasValidCache(String.valueOf(adSourceData.getAdSourceId()))) {
                                            adSourceData.setLoadStatus(AdLoadStatus.LOAD_SUCCEED);
                                            // Only splash placements get this callback for cached
                                            // sources. It is the same impression handling that
                                            // onAdStatusChanged registers after LOAD_SUCCEED: it
                                            // logs IMPRESSED and feeds the resolved status back
                                            // into onAdStatusChanged.
                                            if (plcData2.getAdFormat() == AdFormat.SPLASH) {
                                                onlineAdPlcDebugPresenter.debuggerAdHelper.registerCallback(String.valueOf(adSourceData.getAdSourceId()), info2 -> {
                                                    BaseOnlineAdPresenter.printAdSourceLog$default(onlineAdPlcDebugPresenter, AdLoadStatus.IMPRESSED, info2, null, 4, null);
                                                    onlineAdPlcDebugPresenter.onAdStatusChanged(info2, onlineAdPlcDebugPresenter.resolveLoadStatus(info2));
                                                });
                                            }
                                        } else {
                                            adSourceData.setLoadStatus(AdLoadStatus.IDLE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Cleared before the post, so the popup is available again as soon as all statuses
                // are set.
                requesting = false;
                DebugTaskManager.postToMainHandler$default(DebugTaskManager.INSTANCE, () -> showFoldListOnView(OnlineAdPlcDebugPresenter.this, foldListDataList), 0L, 2, null);
            }

            private static final void showFoldListOnView(OnlineAdPlcDebugPresenter onlineAdPlcDebugPresenter, List<FoldListData> list) {
                Intrinsics.checkNotNullParameter(onlineAdPlcDebugPresenter, "this$0");
                Intrinsics.checkNotNullParameter(list, "$foldListDataList");
                onlineAdPlcDebugPresenter.plcView.showFoldList(list);
            }

            @Override
            public UnitObject invoke(List<FoldListData> list) {
                onSourceList(list);
                return UnitObject.INSTANCE;
            }
        }, new Function1<DebuggerError.Error, UnitObject>() {
            public final void onError(DebuggerError.Error error) {
                Intrinsics.checkNotNullParameter(error, "error");
                // Cleared on failure too; otherwise showPlcDetail would keep showing the
                // requesting toast after a failed load.
                requesting = false;
                DebugTaskManager.postToMainHandler$default(DebugTaskManager.INSTANCE, () -> showErrorOnView(OnlineAdPlcDebugPresenter.this, error), 0L, 2, null);
            }

            private static final void showErrorOnView(OnlineAdPlcDebugPresenter onlineAdPlcDebugPresenter, DebuggerError.Error error) {
                Intrinsics.checkNotNullParameter(onlineAdPlcDebugPresenter, "this$0");
                Intrinsics.checkNotNullParameter(error, "$error");
                onlineAdPlcDebugPresenter.plcView.showError(error);
            }

            @Override
            public UnitObject invoke(DebuggerError.Error error) {
                onError(error);
                return UnitObject.INSTANCE;
            }
        });
    }

    /**
     * Packs the pair into the request JSON, e.g. group 7 and segment 0 give
     * {"t_g_id":7,"seg_id":0}. The keys are non-null literals, so put is not expected to throw,
     * and any JSONException is rethrown unchecked.
     */
    private final JSONObject buildSegmentParams(int groupId, int segmentId) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("t_g_id", groupId);
            jSONObject.put("seg_id", segmentId);
            return jSONObject;
        } catch (JSONException e) {
            // sneakyThrow never returns; writing throw only lets this method end without a return
            // value.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception object propagates as it
        // is.
        throw (T) thrown;
    }

    @Override
    public void showPlcDetail(Context context, View view, FoldItem foldItem, final FoldListData foldListData) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(foldListData, "foldListData");
        List<DebugPopWindowData.PlaceGroupData> placeGroupList;
        if (foldItem != null) {
            OnlinePlcInfo.PlcViewData plcViewData = foldItem.getPlcViewData();
            if (plcViewData != null) {
                placeGroupList = plcViewData.getPlaceGroupList();
            } else {
                placeGroupList = null;
            }
            if (placeGroupList != null && !placeGroupList.isEmpty()) {
                if (this.requesting) {
                    DebugToastUtil.showToast(DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_ol_ad_source_requesting, new Object[0]));
                } else if (view != null) {
                    DebugDialogManager.Companion.showPlaceGroupPopup$default(DebugDialogManager.Companion, context, view, 0, 0, placeGroupList, new PlaceGroupSelectionListener(foldItem, this, foldListData, context), 12, null);
                }
            }
        }
    }

    @Override
    public void onAdStatusChanged(TUAdInfo info, AdLoadStatus loadStatus) {
        AdFormat adFormat;
        Intrinsics.checkNotNullParameter(loadStatus, "loadStatus");
        OnlinePlcInfo.PlcData plcData = getPlcData();
        if (plcData != null) {
            List<OnlinePlcInfo.AdSourceData> adSourceList = plcData.getAdSourceList();
            if (adSourceList != null) {
                Iterator<OnlinePlcInfo.AdSourceData> it = adSourceList.iterator();
                OnlinePlcInfo.AdSourceData adSourceData;
                // A linear search that leaves adSourceData null when nothing matches. With a null
                // info, every element is skipped. An ad source id that is not numeric makes
                // Integer.parseInt throw NumberFormatException out of this method.
                while (true) {
                    if (!it.hasNext()) {
                        adSourceData = null;
                        break;
                    }
                    adSourceData = it.next();
                    if (info != null) {
                        String adsourceId = info.getAdsourceId();
                        if (adsourceId != null && adSourceData.getAdSourceId() == Integer.parseInt(adsourceId)) {
                            break;
                        }
                    }
                }
                if (adSourceData != null) {
                    adSourceData.setLoadStatus(loadStatus);
                    this.debuggerAdHelper.addAdSourceData(adSourceData);
                    this.debuggerAdHelper.notifyUpdate();
                }
            }
        }
        if (info != null) {
            String format = info.getFormat();
            if (format != null) {
                adFormat = DebuggerUIInfoKt.toAdFormat(format);
            } else {
                adFormat = null;
            }
        } else {
            adFormat = null;
        }
        // A SPLASH format can only come from a non-null info, so info is non-null inside this
        // branch.
        if (adFormat == AdFormat.SPLASH) {
            String adsourceId2 = info.getAdsourceId();
            if (adsourceId2 != null) {
                // A LOAD_SUCCEED registers an impression callback keyed by the ad source id, an
                // IMPRESSED removes it, and every other status leaves the callbacks as they are.
                switch (loadStatus) {
                    case LOAD_SUCCEED:
                        this.debuggerAdHelper.registerCallback(adsourceId2, new AdInterface.IAdImpressCallback() {
                            @Override
                            public void onImpress(TUAdInfo info2) {
                                BaseOnlineAdPresenter.printAdSourceLog$default(OnlineAdPlcDebugPresenter.this, AdLoadStatus.IMPRESSED, info2, null, 4, null);
                                // Feeds back into this method; if resolveLoadStatus returns
                                // IMPRESSED, that call removes this same callback.
                                OnlineAdPlcDebugPresenter.this.onAdStatusChanged(info2, OnlineAdPlcDebugPresenter.this.resolveLoadStatus(info2));
                            }
                        });
                        break;
                    case IMPRESSED:
                        this.debuggerAdHelper.removeCallback(adsourceId2);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
