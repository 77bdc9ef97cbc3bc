/*
 * Handles a choice from the place-group popup for one fold item. When the item's view data accepts
 * the chosen group, it reloads placement data using the item's group and segment ids and tells the
 * view to show the fold list again. All four inputs are captured when showPlcDetail opens the
 * popup.
 */
package com.torvolia.debug.contract.onlineplc.presenter;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.torvavel.weather.UnitObject;
import com.torvolia.debug.bean.DebugPopWindowData;
import com.torvolia.debug.bean.FoldItem;
import com.torvolia.debug.bean.FoldListData;
import com.torvolia.debug.bean.OnlinePlcInfo;

final class PlaceGroupSelectionListener extends Lambda implements Function1 {
    final FoldItem item;
    final OnlineAdPlcDebugPresenter presenter;
    final FoldListData foldListData;
    final Context context;

    PlaceGroupSelectionListener(FoldItem foldItem, OnlineAdPlcDebugPresenter onlineAdPlcDebugPresenter, FoldListData foldListData, Context context) {
        // An arity of 1 matches the single argument that invoke casts and forwards.
        super(1);
        this.item = foldItem;
        this.presenter = onlineAdPlcDebugPresenter;
        this.foldListData = foldListData;
        this.context = context;
    }

    public final void onPlaceGroupSelected(DebugPopWindowData.PlaceGroupData placeGroupData) {
        Intrinsics.checkNotNullParameter(placeGroupData, "placeGroupData");
        // When selectPlaceGroup returns false, neither the reload nor the view refresh happens.
        if (item.getPlcViewData().selectPlaceGroup(placeGroupData)) {
            OnlinePlcInfo.PlcData plcData = item.getPlcViewData().getPlcData();
            if (plcData != null) {
                // The ids are read after selectPlaceGroup has run. If the item has no placement
                // data, the fold list is still shown again without a reload.
                presenter.loadPlcData(context, plcData, item.getPlcViewData().getGroupId(), item.getPlcViewData().getSegmentId());
            }
            presenter.plcView.showFoldListData(foldListData);
        }
    }

    @Override
    public Object invoke(Object obj) {
        onPlaceGroupSelected((DebugPopWindowData.PlaceGroupData) obj);
        return UnitObject.INSTANCE;
    }
}
