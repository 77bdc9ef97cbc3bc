/*
 * One click listener class shared by several screens. The kind number given at construction picks
 * the action, and target is cast to the type that action expects. Kinds 0, 1, 3, 6, 7 and 8 have
 * their own branches, and any other kind treats target as tpx. If kind and target type do not
 * match, the click fails with ClassCastException.
 */
package com.torvavel.weather;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.common.tpx;
import com.torvavel.forecast.ui.activity.AboutActivity;
import com.torvavel.forecast.ui.activity.SignActivity;
import com.tradplus.crosspro.ui.ApkConfirmDialogCNActivity;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick and must agree with the runtime type of target.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = AboutActivity.DEFAULT_MODE;
                ((AboutActivity) this.target).finish();
                return;
            case 1:
                ApkConfirmDialogCNActivity.W((ApkConfirmDialogCNActivity) this.target, view);
                return;
            case 3:
                // Switches to tab 1 in expanded state and rebuilds the list before the click is
                // forwarded.
                HoroscopeFragment fragment = (HoroscopeFragment) this.target;
                fragment.tabIndex = 1;
                fragment.isExpanded = true;
                fragment.setupRecycler();
                fragment.onToggleClicked(view);
                return;
            case 6:
                PagingHelper sheet = (PagingHelper) this.target;
                // getClass() throws NullPointerException on a null target before any event is
                // logged.
                sheet.getClass();
                ChannelInfo.INSTANCE.logEvent("home_new_more_block", null);
                Fragment moreParent = sheet.getParentFragment();
                FragmentActivity activity = sheet.getActivity();
                // The parent fragment is asked first, and the hosting activity only if the parent
                // does not implement Listener; if neither does, no dialog opens but the sheet
                // still closes.
                if (moreParent instanceof PagingHelper.Listener) {
                    ((PagingHelper.Listener) moreParent).showBlockDialog();
                } else if (activity instanceof PagingHelper.Listener) {
                    ((PagingHelper.Listener) activity).showBlockDialog();
                }
                // Allowing state loss keeps the dismiss from throwing if the host has already
                // saved its state.
                sheet.dismissAllowingStateLoss();
                return;
            case 7:
                int code = SignActivity.DEFAULT_CODE;
                SignActivity signActivity = (SignActivity) this.target;
                signActivity.getClass();
                Analytics.getInstance().getClass();
                Analytics.logWithParams("QIANDAO_CLICK_TRY", 1, null, null);
                ProductConfig.open(signActivity, 4);
                return;
            case 8:
                HomeFragment homeFragment = (HomeFragment) this.target;
                // Clicks are ignored while the hint animation runs, so fadeOutHint is not started
                // again partway through.
                if (!homeFragment.isHintAnimating) {
                    homeFragment.fadeOutHint();
                    return;
                }
                return;
            default:
                // Reached for every kind that has no case of its own.
                tpx.KeS((tpx) this.target, view);
                return;
        }
    }
}
