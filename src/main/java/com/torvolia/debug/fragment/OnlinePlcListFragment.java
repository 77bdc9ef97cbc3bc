/*
 * Shows the online placement list page. After BaseFragment has bound the views, it creates a
 * presenter over a new model and asks it to load the list, and any error reported back is written
 * to the load-failed view.
 */
package com.torvolia.debug.fragment;

import android.view.View;

import com.torvolia.debug.R;
import com.torvolia.debug.bean.DebuggerError;
import com.torvolia.debug.contract.onlineplc.OnlineAdPlcContract;
import com.torvolia.debug.contract.onlineplc.OnlineAdPlcModel;
import com.torvolia.debug.contract.onlineplc.OnlineAdPlcPresenter;
import com.torvolia.debug.fragment.base.BaseFragment;
import com.torvolia.debug.view.loadstatus.LoadFailedView;

/** The placement list of OnlinePlacementActivity: what the TU core reports, or its error. */
public final class OnlinePlcListFragment extends BaseFragment implements OnlineAdPlcContract.View {
    private LoadFailedView loadFailedView;

    @Override
    public int getLayoutId() {
        return R.layout.torvolia_debug_fg_common;
    }

    @Override
    public void bindViews() {
        View view = getView();
        // Null when the fragment has no view yet; showError then has nothing to write to.
        loadFailedView = view != null ? (LoadFailedView) view.findViewById(R.id.torvolia_debug_view_load_failed) : null;
    }

    @Override
    public void initPresenter() {
        // Runs after bindViews in onViewCreated, so loadFailedView is already looked up before any
        // error can be reported. The presenter is not kept in a field.
        new OnlineAdPlcPresenter(this, new OnlineAdPlcModel()).loadDebugPlcList(getActivity());
    }

    @Override
    public void showError(DebuggerError.Error error) {
        if (loadFailedView != null) {
            loadFailedView.setErrorTip(error.getMessage());
        }
    }
}
