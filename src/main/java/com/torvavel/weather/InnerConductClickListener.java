/*
 * Handles the button click on an InnerConductView. When the view's listener field v is set, it
 * reaches the owning InnerActivity through this$1 and this$0, calls HDYaa with "button", then
 * passes three of that activity's fields to z9CU.sendUnClickable with the label "button".
 */
package com.torvavel.weather;

import android.view.View;

import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.ui.views.InnerConductView;

public final class InnerConductClickListener implements View.OnClickListener {
    public final InnerConductView conductView;

    public InnerConductClickListener(InnerConductView conductView) {
        this.conductView = conductView;
    }

    @Override
    public final void onClick(View v) {
        var listener = this.conductView.v;
        // With no listener set, the click does nothing.
        if (listener != null) {
            final var outer = listener.this$1;
            int ignored = InnerActivity.Vszv;
            outer.this$0.oCUgn.HDYaa("button");
            InnerActivity innerActivity = outer.this$0.oCUgn;
            innerActivity.z9CU.sendUnClickable(innerActivity.j0Tsr, innerActivity.ah8P, innerActivity.u, "button");
        }
    }
}
