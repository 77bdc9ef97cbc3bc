/*
 * Hooks an AppSpinner into ForwardingTouchListener, supplying the dropdown popup that touches are
 * forwarded to and opening it on request.
 */
package com.torvavel.weather;

import android.annotation.SuppressLint;

public final class SpinnerPopupAction extends ForwardingTouchListener {
    public final AppSpinner.DropdownPopup popupHelper;
    public final AppSpinner spinner;

    public SpinnerPopupAction(AppSpinner spinner, AppSpinner anchor, AppSpinner.DropdownPopup popup) {
        super(anchor);
        this.spinner = spinner;
        this.popupHelper = popup;
    }

    @Override // com.torvavel.weather.ForwardingTouchListener
    public final ShowablePopup getPopupHelper() {
        return this.popupHelper;
    }

    @Override // com.torvavel.weather.ForwardingTouchListener
    @SuppressLint({"SyntheticAccessor"})
    public final boolean show() {
        AppSpinner appSpinner = this.spinner;
        // Shows the popup only if it is not already showing, passing the spinner's text direction
        // and alignment; true is returned in both cases.
        if (!appSpinner.getInternalPopup().isShowing()) {
            appSpinner.popup.show(AppSpinner.ApiHelper.getTextDirection(appSpinner), AppSpinner.ApiHelper.getTextAlignment(appSpinner));
        }
        return true;
    }
}
