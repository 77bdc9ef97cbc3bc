/*
 * Connects the basic-info view to its model: a load shows the model's immediate fold lists, then
 * shows them again when the model's callback delivers the rebuilt lists.
 */
package com.torvolia.debug.contract.basicinfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.torvavel.weather.UnitObject;
import com.torvolia.debug.bean.FoldListData;

import java.util.List;

public final class BasicInfoPresenter implements BasicInfoContract.Presenter {

    private final BasicInfoContract.View view;
    private final BasicInfoContract.Model model;

    public BasicInfoPresenter(BasicInfoContract.View view, BasicInfoContract.Model basicInfoModel) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(basicInfoModel, "basicInfoModel");
        this.view = view;
        this.model = basicInfoModel;
    }

    @Override
    public void loadBasicInfo() {
        // The callback is registered before the immediate list is shown; if this runs on the main
        // thread, the update posted through the main handler can only arrive after the line below,
        // so the newer list is shown last.
        List<FoldListData> basicInfoList = model.getBasicInfoFoldList(
            new Function1() {
                public final void onFoldListLoaded(List<FoldListData> updatedList) {
                    Intrinsics.checkNotNullParameter(updatedList, "it");
                    view.showFoldList(updatedList);
                }

                @Override
                public Object invoke(Object obj) {
                    onFoldListLoaded((List<FoldListData>) obj);
                    return UnitObject.INSTANCE;
                }
            }
        );
        view.showFoldList(basicInfoList);
    }
}
