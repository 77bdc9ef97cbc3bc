/*
 * Shows the SDK settings page by starting a presenter over a new SdkSettingModel once its view
 * exists.
 */
package com.torvolia.debug.fragment;

import com.torvolia.debug.R;
import com.torvolia.debug.contract.sdksetting.SdkSettingContract;
import com.torvolia.debug.contract.sdksetting.SdkSettingModel;
import com.torvolia.debug.contract.sdksetting.SdkSettingPresenter;
import com.torvolia.debug.fragment.base.BaseFragment;

/** The SDK settings page of DeviceInfoActivity: the folds SdkSettingModel builds. */
public final class SdkSettingFragment extends BaseFragment implements SdkSettingContract.View {
    @Override
    public int getLayoutId() {
        return R.layout.torvolia_debug_fg_common;
    }

    @Override
    public void initPresenter() {
        // BaseFragment calls this after the views are bound; the presenter is created anew each
        // time and is not stored.
        new SdkSettingPresenter(this, new SdkSettingModel()).loadSettings();
    }
}
