/*
 * Touch listener that passes each touch event on a view to a static handler on the target's class,
 * picked by type, and returns that handler's consumed flag.
 */
package com.torvavel.weather;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.common.tpx;

public final class ViewTouchForwarder
        implements View.OnTouchListener {

    public final int type;
    public final ViewGroup target;

    public ViewTouchForwarder(ViewGroup target, int type) {
        this.type = type;
        this.target = target;
    }

    // type selects which view class handles the touch event
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (type) {
            case 0:
                // target must be an instance of the class it is cast to here, or a
                // ClassCastException is thrown.
                return com.vungle.ads.internal.ui.view.k.a((com.vungle.ads.internal.ui.view.k) target, v, event);

            // Every type other than 0 goes to tpx.EA.
            default:
                return tpx.EA(
                        (com.bytedance.sdk.openadsdk.common.tpx) target,
                        v,
                        event
                );
        }
    }
}
