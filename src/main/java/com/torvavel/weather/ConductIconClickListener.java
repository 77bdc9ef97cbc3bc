/*
 * Handles taps on an InnerConductView icon by passing state held by the owning InnerActivity to
 * its sendUnClickable call, tagged "icon".
 */
package com.torvavel.weather;

import android.view.View;

import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.ui.views.InnerConductView;

public final class ConductIconClickListener implements View.OnClickListener {
    public final InnerConductView view;

    public ConductIconClickListener(InnerConductView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        var impl = this.view.v;
        // When v is null the tap is ignored.
        if (impl != null) {
            // Reports the tap on the icon as a tap on a non-clickable area
            InnerActivity activity = impl.this$1.this$0.oCUgn;
            activity.z9CU.sendUnClickable(activity.j0Tsr, activity.ah8P, activity.u, "icon");
        }
    }
}
