/*
 * Handles a click by clickType, with target holding the object the case acts on. Case 3 opens the
 * advertiser-info popup of an InnerMediaVideoMgr, but only when its ext has a non-empty advertiser
 * link and a current activity exists and is not finishing. Case 5 passes the target and the
 * clicked view to PlaceGroupFoldItemView.HDYaa. Any other type does nothing.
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
import com.torvolia.debug.view.PlaceGroupFoldItemView;
import com.tp.adx.sdk.InnerMediaVideoMgr;
import com.tp.adx.sdk.common.GlobalInner;
import com.tradplus.crosspro.ui.ApkConfirmDialogCNActivity;

import java.lang.ref.WeakReference;

/** Cases of TaggedClickListener that no code creates, moved here verbatim. */
public final class TaggedClickListenerOther implements android.view.View.OnClickListener {
    public final int clickType;
    public final Object target;

    public TaggedClickListenerOther(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (this.clickType) {
            case 3:
                InnerMediaVideoMgr mgr = (InnerMediaVideoMgr) this.target;
                // A null ext, or a null or empty link (TextUtils.isEmpty covers both), skips the
                // popup.
                if (mgr.j.getExt() != null && !TextUtils.isEmpty(mgr.j.getExt().getAboutAdvertiserLink())) {
                    Activity activity = GlobalInner.getInstance().getActivity();
                    if (activity != null) {
                        // The same weak reference is both checked here and handed to
                        // AdvertiserLinkAction.
                        WeakReference activityRef = new WeakReference(activity);
                        if (activityRef.get() != null && !((Activity) activityRef.get()).isFinishing()) {
                            // Dismissing the stored popup first leaves at most one open for this
                            // mgr, because mgr.C is overwritten with the new popup just below.
                            PopupWindow popupWindow = mgr.C;
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                            // The popup is anchored on mgr.B and gets the ext's advertiser info.
                            MorePopupWindow morePopup = new MorePopupWindow(activity, mgr.B, new AdvertiserLinkAction(mgr, activityRef), mgr.j.getExt().getAdvertiserinfo());
                            mgr.C = morePopup;
                            morePopup.showPopup(mgr.B);
                        }
                    }
                }
                break;
            case 5:
                PlaceGroupFoldItemView.HDYaa((PlaceGroupFoldItemView) this.target, v);
                break;
        }
    }
}
