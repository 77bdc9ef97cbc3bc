/*
 * The MVP contract for the SDK settings page: the presenter asks the model for fold sections and
 * passes them straight to the view.
 */
package com.torvolia.debug.contract.sdksetting;

import com.torvolia.debug.bean.FoldListData;
import com.torvolia.debug.contract.base.IBaseModel;
import com.torvolia.debug.contract.base.IBasePresenter;
import com.torvolia.debug.contract.base.IBaseView;

import java.util.List;

/**
 * SDK 设置页的 MVP 契约定义
 */
public interface SdkSettingContract {

    interface Model extends IBaseModel {
        List<FoldListData> buildFoldList();
    }

    interface View extends IBaseView {
        void showFoldList(List<FoldListData> dataList);
    }

    interface Presenter extends IBasePresenter {
        void loadSettings();
    }
}
