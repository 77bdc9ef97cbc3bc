package com.torvolia.debug.fragment.base;

import android.app.Activity;

import com.torvolia.debug.activity.IntegrateStatusActivity;
import com.torvolia.debug.bean.FoldItem;
import com.torvolia.debug.bean.MediatedInfo;

/**
 * A page of IntegrateStatusActivity. It shows the item (a network and its debugger info) that the
 * activity hands it.
 */
public abstract class BaseIntegrateStatusFragment extends BaseFragment {
    private FoldItem networkInfo;

    /** A new item reloads a page that is already shown; going back keeps what it shows. */
    public void updateItem(FoldItem item, boolean isBack) {
        this.networkInfo = item;
        if (!isBack && getView() != null) {
            initData();
            initPresenter();
        }
    }

    public final FoldItem getNetworkInfo() {
        return networkInfo;
    }

    public final MediatedInfo.NetworkStatus getNetworkStatus() {
        FoldItem item = networkInfo;
        return item != null ? item.getNetworkStatus() : null;
    }

    /** Opens page type of the activity for the item. */
    public final void openDebugPage(int type, FoldItem item) {
        Activity activity = getActivity();
        if (activity instanceof IntegrateStatusActivity) {
            ((IntegrateStatusActivity) activity).showPage(type, item, false);
        }
    }

    /** True when the page handled back itself. */
    public boolean handleBackPressed() {
        return false;
    }
}
