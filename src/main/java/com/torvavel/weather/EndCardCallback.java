/*
 * Forwards end-card events to an InnerActivity. a passes the content to the activity's HDYaa, then
 * reports it through sendUnClickable tagged "appdetail". onClose does nothing.
 */
package com.torvavel.weather;

import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.ui.views.InnerSecondEndCardView;

public final class EndCardCallback implements InnerSecondEndCardView.oCUgn {
    public final InnerActivity activity;

    @Override
    public final void onClose() {
    }

    public EndCardCallback(InnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(String adContent) {
        int ignored = InnerActivity.Vszv;
        activity.HDYaa(adContent);
        activity.z9CU.sendUnClickable(activity.j0Tsr, activity.ah8P, "appdetail", adContent);
    }
}
