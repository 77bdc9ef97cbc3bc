/*
 * A click listener that passes every clicked view straight to InnerNativeMgr.b.
 */
package com.torvavel.weather;

import android.view.View;

import com.tp.adx.sdk.InnerNativeMgr;

public final class NativeAdClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        InnerNativeMgr.b(view);
    }

}
