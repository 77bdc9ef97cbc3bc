/*
 * Click listener that dispatches on a type code and casts one target object to the type that code
 * expects. The cases close activities, dismiss a dialog, open SignActivity with an analytics
 * event, clear the search box and notify the fragment's host. Others step through the widget guide
 * or hand the click to static handlers on two other target classes.
 */
package com.torvavel.weather;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.PopupWindow;

import com.bytedance.sdk.openadsdk.common.tpx;
import com.torvavel.forecast.ui.activity.HourlyActivity;
import com.torvavel.forecast.ui.activity.SearchActivity;
import com.torvavel.forecast.ui.activity.SignActivity;
import com.torvavel.forecast.widgets.WidgetsGuideActivity;
import com.tradplus.crosspro.ui.ApkConfirmDialogCNActivity;

import java.lang.ref.WeakReference;

public final class TaggedClickListener implements android.view.View.OnClickListener {
    public final int clickType;
    public final Object target;

    public TaggedClickListener(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (this.clickType) {
            // Code 0 passes the target and the clicked view to a static handler on the target's
            // class.
            case 0:
                ApkConfirmDialogCNActivity.EA((ApkConfirmDialogCNActivity) this.target, v);
                break;
            case 1:
                // Code 1 checks whether the parent fragment or the activity implements the
                // dialog's Listener, then uses dismissAllowingStateLoss, which does not throw if
                // the host's state is already saved.
                ConfirmBlockDialog dialog = (ConfirmBlockDialog) this.target;
                androidx.fragment.app.Fragment parent = dialog.getParentFragment();
                if (parent instanceof ConfirmBlockDialog.Listener) {
                    ((ConfirmBlockDialog.Listener) parent).getClass();
                }
                androidx.fragment.app.FragmentActivity activity = dialog.getActivity();
                if (activity instanceof ConfirmBlockDialog.Listener) {
                    ((ConfirmBlockDialog.Listener) activity).getClass();
                }
                dialog.dismissAllowingStateLoss();
                break;
            case 2:
                int hourlyDefault = HourlyActivity.DEFAULT_VALUE;
                ((HourlyActivity) this.target).finish();
                break;
            // Code 4 logs HOME_QIANDAO_CLICK and opens SignActivity from the fragment's context.
            case 4:
                int threshold = LocalPlaceFragment.refreshThreshold;
                LocalPlaceFragment localPlaceFragment = (LocalPlaceFragment) this.target;
                localPlaceFragment.getClass();
                Analytics.getInstance().getClass();
                Analytics.logWithParams("HOME_QIANDAO_CLICK", 1, null, null);
                ActivityLauncher.openActivity(localPlaceFragment.getContext(), SignActivity.class);
                break;
            case 6:
                int searchDefault = SearchActivity.DEFAULT_INT;
                // Code 6 empties the search input and sets the clear button to GONE, which removes
                // it from layout.
                SearchActivity searchActivity = (SearchActivity) this.target;
                ((ActivitySearchBinding) searchActivity.binding).listener.searchInput.setText("");
                ((ActivitySearchBinding) searchActivity.binding).listener.clearButton.setVisibility(8);
                break;
            case 7:
                int signDefault = SignActivity.DEFAULT_CODE;
                ((SignActivity) this.target).finish();
                break;
            case 8:
                HomeFragment homeFragment = (HomeFragment) this.target;
                homeFragment.getClass();
                // Code 8 calls onReady only when a host is found for the fragment; a null result
                // makes the click a no-op.
                PlaybackListener playbackListener = AppContext.findActivityHost(homeFragment);
                if (playbackListener != null) {
                    playbackListener.onReady();
                    break;
                }
                break;
            case 9:
                WidgetsGuideActivity widgetsGuideActivity = (WidgetsGuideActivity) this.target;
                int page = widgetsGuideActivity.currentPage;
                // Code 9 moves the guide pager one page per click and finishes on page 3; from
                // page 1 it moves to 2, and from page 3 the activity closes.
                if (page == 3) {
                    widgetsGuideActivity.finish();
                    break;
                } else {
                    int nextPage = page + 1;
                    widgetsGuideActivity.currentPage = nextPage;
                    ((LinearBinding) widgetsGuideActivity.binding).pager.setCurrentItem(nextPage);
                    break;
                }
            // Codes 3 and 5, and any unlisted value, go to the static handler on the other target
            // class.
            default:
                tpx.oCUgn((tpx) this.target, v);
                break;
        }
    }
}
