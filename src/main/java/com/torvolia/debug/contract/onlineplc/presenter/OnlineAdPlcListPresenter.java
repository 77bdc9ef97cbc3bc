/*
 * Loads the top-level list of debug placements. loadDebugPlcList asks the model for the fold lists
 * and sends either the lists or the error to the view, each through a post to DebugTaskManager's
 * main handler. The presenter keeps no state besides its view and model, so destroy has nothing to
 * release.
 */
package com.torvolia.debug.contract.onlineplc.presenter;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.torvavel.weather.UnitObject;
import com.torvolia.debug.bean.DebuggerError;
import com.torvolia.debug.bean.FoldListData;
import com.torvolia.debug.contract.onlineplc.OnlineAdPlcContract;
import com.torvolia.debug.manager.DebugTaskManager;

import java.util.List;

public final class OnlineAdPlcListPresenter extends BaseOnlineAdPresenter implements OnlineAdPlcContract.IDebugPlcListPresenter {

    private final OnlineAdPlcContract.View listView;
    private final OnlineAdPlcContract.Model debugModel;
    public OnlineAdPlcListPresenter(OnlineAdPlcContract.View view, OnlineAdPlcContract.Model model) {
        super(view, model);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(model, "model");
        this.listView = view;
        this.debugModel = model;
    }

    @Override
    public void loadDebugPlcList(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Both outcomes reach the view only through postToMainHandler, so this presenter never touches
        // the view on the model's callback thread.
        this.debugModel.requestFoldList(context, new Function1<List<FoldListData>, UnitObject>() {
            // The non-null check runs before the post, so a null list fails on the callback thread
            // instead of on the main thread.
            public final void onLoaded(List<FoldListData> data) {
                Intrinsics.checkNotNullParameter(data, "data");
                DebugTaskManager.postToMainHandler$default(DebugTaskManager.INSTANCE, () -> showFoldListOnView(OnlineAdPlcListPresenter.this, data), 0L, 2, null);
            }

            // Runs on the main handler and passes the whole list to the view without changing it.
            private static final void showFoldListOnView(OnlineAdPlcListPresenter onlineAdPlcListPresenter, List<FoldListData> list) {
                Intrinsics.checkNotNullParameter(onlineAdPlcListPresenter, "this$0");
                Intrinsics.checkNotNullParameter(list, "$data");
                onlineAdPlcListPresenter.listView.showFoldList(list);
            }

            @Override
            public UnitObject invoke(List<FoldListData> list) {
                onLoaded(list);
                return UnitObject.INSTANCE;
            }
        }, new Function1<DebuggerError.Error, UnitObject>() {
            // A failed load shows the model's error unchanged; this presenter does not retry.
            public final void onError(DebuggerError.Error error) {
                Intrinsics.checkNotNullParameter(error, "error");
                DebugTaskManager.postToMainHandler$default(DebugTaskManager.INSTANCE, () -> showErrorOnView(OnlineAdPlcListPresenter.this, error), 0L, 2, null);
            }

            private static final void showErrorOnView(OnlineAdPlcListPresenter onlineAdPlcListPresenter, DebuggerError.Error error) {
                Intrinsics.checkNotNullParameter(onlineAdPlcListPresenter, "this$0");
                Intrinsics.checkNotNullParameter(error, "$error");
                onlineAdPlcListPresenter.listView.showError(error);
            }

            @Override
            public UnitObject invoke(DebuggerError.Error error) {
                onError(error);
                return UnitObject.INSTANCE;
            }
        });
    }

    @Override
    public void destroy() {
    }
}
