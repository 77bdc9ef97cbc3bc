/*
 * Drives the debug screen for one ad source. getDebugAdSourceData2 takes a deep copy of the tapped
 * item's placement data and marks only the tapped source as selected, so the inherited startLoadAd
 * then filters out all the other sources. It then sends the view a card with format, network and
 * bid type rows under the source's name and id. Status changes raised by the base listeners are
 * forwarded to a callback: setCallback installs it, and destroy clears it.
 */
package com.torvolia.debug.contract.onlineplc.presenter;

import android.app.Activity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.torvolia.core.api.TUAdInfo;
import com.torvolia.debug.R;
import com.torvolia.debug.bean.AdBidType;
import com.torvolia.debug.bean.AdFormat;
import com.torvolia.debug.bean.AdLoadStatus;
import com.torvolia.debug.bean.DebuggerUIInfoKt;
import com.torvolia.debug.bean.FoldItem;
import com.torvolia.debug.bean.FoldListData;
import com.torvolia.debug.bean.FoldTitleExtraInfo;
import com.torvolia.debug.bean.FoldTitleType;
import com.torvolia.debug.bean.OnlinePlcInfo;
import com.torvolia.debug.contract.onlineplc.OnlineAdPlcContract;
import com.torvolia.debug.manager.DebuggerAdHelper;
import com.torvolia.debug.util.DebugCommonUtilKt;
import com.torvolia.debug.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

public final class OnlineAdAdSourceDebugPresenter extends BaseOnlineAdPresenter implements OnlineAdPlcContract.IDebugAdSourcePresenter {
   /**
    * This is the same object the base class holds as its view, kept with the type that
    * showAdSourceInfo needs.
    */
   private final OnlineAdPlcContract.AdSourceDebugView adSourceView;
   private final DebuggerAdHelper debuggerAdHelper;
   /**
    * Null until setCallback is called and again after destroy; while null, status changes are
    * dropped.
    */
   private Function2<? super TUAdInfo, ? super AdLoadStatus, Unit> callback;


   public OnlineAdAdSourceDebugPresenter(OnlineAdPlcContract.AdSourceDebugView view, OnlineAdPlcContract.Model plcModel, DebuggerAdHelper debuggerAdHelper) {
      super(view, plcModel);
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(plcModel, "model");
      Intrinsics.checkNotNullParameter(debuggerAdHelper, "debuggerAdHelper");
      this.adSourceView = view;
      this.debuggerAdHelper = debuggerAdHelper;
   }

   @Override
   public void destroy() {
      // Only the callback is cleared; the ad proxy is torn down separately by release.
      this.callback = null;
   }

   @Override
   public void getDebugAdSourceData2(Activity activity, FoldItem foldItem) {
      // A null foldItem or ad source leaves no source selected below, and every card field empty.
      OnlinePlcInfo.AdSourceData selectedAdSource = foldItem != null ? foldItem.getAdSourceData() : null;
      OnlinePlcInfo.PlcData copiedPlcData;
      OnlinePlcInfo.PlcViewData plcViewData;
      OnlinePlcInfo.PlcData viewPlcData;
      if (foldItem != null && (plcViewData = foldItem.getPlcViewData()) != null && (viewPlcData = plcViewData.getPlcData()) != null) {
         copiedPlcData = viewPlcData.deepCopy();
      } else {
         copiedPlcData = null;
      }
      // If foldItem or its placement data is null, plcData becomes null, so startLoadAd skips the
      // source filter.
      this.setPlcData(copiedPlcData);
      OnlinePlcInfo.PlcData currentPlcData = this.getPlcData();
      if (currentPlcData != null) {
         List<OnlinePlcInfo.AdSourceData> adSourceList = currentPlcData.getAdSourceDataList();
         if (adSourceList != null) {
            // Only the ad source of the tapped item stays selected
            for (OnlinePlcInfo.AdSourceData adSourceData : adSourceList) {
               // Ids are compared as ints. For example, a tapped id of 7 in a list of 5, 7 and 9
               // leaves only 7 selected, so the filter receives "5" and "9".
               adSourceData.setSelected(selectedAdSource != null && selectedAdSource.getAdSourceId() == adSourceData.getAdSourceId());
            }
         }
      }

      DebugLog debugLogger = DebugLog.Companion;
      String onlineTag = debugLogger.getONLINE_TAG();
      StringBuilder logBuilder = new StringBuilder("getDebugAdSourceData() >>> plcData?.adSourceDataList size: ");
      OnlinePlcInfo.PlcData logPlcData = this.getPlcData();
      List<OnlinePlcInfo.AdSourceData> logList;
      Integer size;
      if (logPlcData != null && (logList = logPlcData.getAdSourceDataList()) != null) {
         size = logList.size();
      } else {
         size = null;
      }

      // The logged size is null when there is no placement data or no list.
      debugLogger.d(onlineTag, logBuilder.append(size).toString());

      OnlineAdPlcContract.AdSourceDebugView sourceView = this.adSourceView;

      if (!(sourceView instanceof OnlineAdPlcContract.AdSourceDebugView)) {
         sourceView = null;
      }

      if (sourceView != null) {
         String title = DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_ol_ad_source_info);
         String formatLabel = DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_ol_format);
         OnlinePlcInfo.PlcData formatPlcData = this.getPlcData();
         AdFormat adFormat;
         String format;
         if (formatPlcData != null && (adFormat = formatPlcData.getFormat()) != null) {
            format = DebuggerUIInfoKt.getFormatName(adFormat);
         } else {
            format = null;
         }
         if (format == null) {
            format = "";
         }
         // Each row pairs a localized label with a value, and any missing value becomes "".
         FoldItem foldItem1 = new FoldItem(formatLabel, format);

         String networkLabel = DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_ol_network);
         String network;
         if (selectedAdSource != null) {
            network = selectedAdSource.getNetworkName();
         } else {
            network = null;
         }
         if (network == null) {
            network = "";
         }
         FoldItem foldItem2 = new FoldItem(networkLabel, network);

         String bidTypeLabel = DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_ol_bid_type);
         AdBidType adBidType;
         String bidType;
         if (selectedAdSource != null && (adBidType = selectedAdSource.getBidType()) != null) {
            bidType = adBidType.getDesc();
         } else {
            bidType = null;
         }
         if (bidType == null) {
            bidType = "";
         }
         FoldItem foldItem3 = new FoldItem(bidTypeLabel, bidType);
         // The three rows stay in the order format, network, bid type, to match THREE_ELEMENT.
         ArrayList foldItems = CollectionsKt.arrayListOf(new FoldItem[]{foldItem1, foldItem2, foldItem3});
         FoldTitleType titleType = FoldTitleType.THREE_ELEMENT;
         String adSourceName;
         if (selectedAdSource != null) {
            adSourceName = selectedAdSource.getAdSourceName();
         } else {
            adSourceName = null;
         }
         if (adSourceName == null) {
            adSourceName = "";
         }
         String adSourceId;
         if (selectedAdSource != null) {
            adSourceId = Integer.valueOf(selectedAdSource.getAdSourceId()).toString();
         } else {
            adSourceId = null;
         }
         if (adSourceId == null) {
            adSourceId = "";
         }
         // The header shows the source name and its id as a decimal string, for example 7 becomes
         // "7".
         FoldTitleExtraInfo extraInfo = new FoldTitleExtraInfo(adSourceName, adSourceId);

         sourceView.showAdSourceInfo(new FoldListData(
                 title,
                 foldItems,
                 false,
                 titleType,
                 extraInfo
         ));
      }

   }

   @Override
   public void onAdStatusChanged(TUAdInfo adBean, AdLoadStatus loadStatus) {
      // Passing this check is the only work done when no callback is set.
      Intrinsics.checkNotNullParameter(loadStatus, "loadStatus");
      Function2<? super TUAdInfo, ? super AdLoadStatus, Unit> onAdStatusChanged = this.callback;
      if (onAdStatusChanged != null) {
         onAdStatusChanged.invoke(adBean, loadStatus);
      }
   }

   public final void setCallback(Function2<? super TUAdInfo, ? super AdLoadStatus, Unit> onAdStatusChanged) {
      // A null callback is rejected; destroy is the way to clear it.
      Intrinsics.checkNotNullParameter(onAdStatusChanged, "callback");
      this.callback = onAdStatusChanged;
   }
}
