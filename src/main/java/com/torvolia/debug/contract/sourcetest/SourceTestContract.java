/*
 * The MVP contract for the single-ad-source test page. The view's startAdTest call prepares a
 * LoadAdBean and debugger mode. loadAd, isAdReady, showAd and destroy then act on that test. The
 * model supplies the placement id and size parameters for each ad format. buildNetworkInfoFold
 * returns the rows describing the network under test. The presenter reports progress only as text
 * through showMessage, and hands the prepared bean back through showAdBean.
 */
package com.torvolia.debug.contract.sourcetest;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.torvolia.debug.bean.AdFormat;
import com.torvolia.debug.bean.FoldListData;
import com.torvolia.debug.bean.LoadAdBean;
import com.torvolia.debug.bean.MediatedInfo;
import com.torvolia.debug.contract.base.IBaseModel;
import com.torvolia.debug.contract.base.IBasePresenter;
import com.torvolia.debug.contract.base.IBaseView;

import java.util.Map;

public interface SourceTestContract {

    interface Model extends IBaseModel {
        Map<String, Object> getAdParams(AdFormat format);

        String getPlacementId(AdFormat format);
    }

    interface Presenter extends IBasePresenter {
        FoldListData buildNetworkInfoFold(MediatedInfo.NetworkDebuggerInfo debuggerInfo, MediatedInfo.NetworkStatus networkStatus);

        void destroy();

        boolean isAdReady();

        void loadAd();

        void showAd(Context context);

        void startAdTest(Activity activity, android.view.View rootView, FrameLayout adContainer, MediatedInfo.NetworkDebuggerInfo debuggerInfo, MediatedInfo.NetworkStatus networkStatus);
    }

    interface View extends IBaseView {
        void showAdBean(LoadAdBean adTestBean);

        void showMessage(String msg);
    }
}
