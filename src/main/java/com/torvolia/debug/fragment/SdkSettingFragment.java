package com.torvolia.debug.fragment;

import android.view.View;
import android.widget.ListView;

import com.torvolia.debug.R;
import com.torvolia.debug.adapter.FoldListViewAdapter;
import com.torvolia.debug.bean.FoldListData;
import com.torvolia.debug.contract.sdksetting.SdkSettingContract;
import com.torvolia.debug.contract.sdksetting.SdkSettingModel;
import com.torvolia.debug.contract.sdksetting.SdkSettingPresenter;
import com.torvolia.debug.fragment.base.BaseFragment;

import java.util.List;

/** The SDK settings page of DeviceInfoActivity: the folds SdkSettingModel builds. */
public final class SdkSettingFragment extends BaseFragment implements SdkSettingContract.View {
    private ListView listView;

    @Override
    public int getLayoutId() {
        return R.layout.torvolia_debug_fg_common;
    }

    @Override
    public void bindViews() {
        View view = getView();
        listView = view != null ? (ListView) view.findViewById(R.id.torvolia_debug_list_view) : null;
    }

    @Override
    public void initPresenter() {
        new SdkSettingPresenter(this, new SdkSettingModel()).loadSettings();
    }

    @Override
    public void showFoldList(List<FoldListData> dataList) {
        setFoldListDataList(dataList);
        View view = getView();
        if (view != null) {
            new FoldListViewAdapter(view.getContext(), listView, dataList);
        }
    }
}
