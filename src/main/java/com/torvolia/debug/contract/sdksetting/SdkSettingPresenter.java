/*
 * Loads the SDK settings page: loadSettings asks the model for the fold list and hands the result
 * to the view in the same call. Both collaborators are supplied at construction and never change
 * afterwards.
 */
package com.torvolia.debug.contract.sdksetting;

import kotlin.jvm.internal.Intrinsics;
import com.torvolia.debug.bean.FoldListData;

import java.util.List;

/**
 * SDK 设置页 Presenter，负责加载并将 Model 构建的数据下发给 View。
 */
public final class SdkSettingPresenter implements SdkSettingContract.Presenter {

    private final SdkSettingContract.View view;
    private final SdkSettingContract.Model model;

    public SdkSettingPresenter(SdkSettingContract.View view, SdkSettingContract.Model model) {
        // Rejects a null view or model at construction, so loadSettings never has to check them.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(model, "model");
        this.view = view;
        this.model = model;
    }

    @Override
    public void loadSettings() {
        // Builds the data on the caller's thread, with no caching; each call rebuilds the list
        // from scratch.
        List<FoldListData> dataList = model.buildFoldList();
        view.showFoldList(dataList);
    }
}
