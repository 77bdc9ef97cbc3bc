/*
 * Defines the three roles of the basic-info debug screen: the presenter's single load request, the
 * view's display of fold lists, and a model that returns fold lists at once and also delivers an
 * updated list later through a callback.
 */
package com.torvolia.debug.contract.basicinfo;

import kotlin.jvm.functions.Function1;
import com.torvavel.weather.UnitObject;
import com.torvolia.debug.bean.FoldListData;
import com.torvolia.debug.contract.base.IBaseModel;
import com.torvolia.debug.contract.base.IBasePresenter;
import com.torvolia.debug.contract.base.IBaseView;

import java.util.List;

public interface BasicInfoContract {

    interface Presenter extends IBasePresenter {
        void loadBasicInfo();
    }

    interface View extends IBaseView {
        void showFoldList(List<FoldListData> foldList);
    }

    interface Model extends IBaseModel {
        List<FoldListData> getBasicInfoFoldList(Function1<? super List<FoldListData>, UnitObject> updateCallback);
    }
}
