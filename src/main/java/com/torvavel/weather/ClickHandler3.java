/*
 * Routes a view click to one of several actions chosen by action. It can finish the search screen
 * or the widget guide screen, dismiss a dialog, open the home screen's start drawer, or forward
 * the click with its view to a popup or view handler. target must be of the type its action
 * expects, or the cast throws ClassCastException.
 */
package com.torvavel.weather;

import android.view.View;

import com.bytedance.sdk.openadsdk.common.tpx;
import com.torvavel.forecast.ui.activity.SearchActivity;
import com.torvavel.forecast.widgets.WidgetsGuideActivity;
import com.tradplus.crosspro.ui.ApkConfirmCNPopupWindow;

public final class ClickHandler3 implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickHandler3(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        // Action values above 4, and any negative value, fall to the default case, which forwards
        // the click together with the view.
        switch (this.action) {
            case 0:
                ApkConfirmCNPopupWindow.oeTm((ApkConfirmCNPopupWindow) obj, view);
                return;
            case 1:
                int i = SearchActivity.DEFAULT_INT;
                ((SearchActivity) obj).finish();
                return;
            case 2:
                ((android.app.Dialog) obj).dismiss();
                return;
            case 3: {
                // 8388611 is the START gravity. Throws rather than silently ignoring a layout with
                // no start drawer.
                ((ForecastScreen) ((HomeFragment) obj).binding).drawerLayout.openDrawer(8388611);
                return;
            }
            case 4:
                int i3 = WidgetsGuideActivity.defaultPosition;
                ((WidgetsGuideActivity) obj).finish();
                return;
            default:
                tpx.HDYaa((tpx) obj, view);
                return;
        }
    }
}
