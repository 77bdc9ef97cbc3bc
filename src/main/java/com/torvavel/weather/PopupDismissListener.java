/*
 * Popup dismissal callback whose action depends on the mode fixed at construction: mode 0 calls
 * ApkConfirmPopupWindow.W().
 */
package com.torvavel.weather;

import android.widget.PopupWindow;

import com.tradplus.crosspro.ui.ApkConfirmPopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int mode;

    public PopupDismissListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onDismiss() {
        switch (this.mode) {
            case 0:
                ApkConfirmPopupWindow.W();
                return;
            // Every mode other than 0 lands here and returns with no further action.
            default:
                int i = MorePopupWindow.NONE;
                return;
        }
    }
}
