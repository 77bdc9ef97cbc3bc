/*
 * One click listener serves three screens, and the action code given at construction picks its
 * behaviour. Action 0 passes the target popup and the clicked view to ApkConfirmPopupWindow.HDYaa.
 * Action 1 lowers a HoroscopeActivity's dateAdapter counter by one, never below zero, and
 * refreshes it. Any other code finishes a RadarActivity.
 */
package com.torvavel.weather;

import android.view.View;

import com.torvavel.forecast.ui.activity.HoroscopeActivity;
import com.torvavel.forecast.ui.activity.RadarActivity;
import com.tradplus.crosspro.ui.ApkConfirmPopupWindow;

public final class ClickHandler7 implements View.OnClickListener {
    public final int action;
    /**
     * Must be of the type that action expects, or the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public ClickHandler7(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (action) {
            case 0:
                ApkConfirmPopupWindow.HDYaa((ApkConfirmPopupWindow) target, view);
                return;
            case 1:
                HoroscopeActivity activity = (HoroscopeActivity) target;
                CountdownState state = activity.dateAdapter;
                if (state != null) {
                    int remaining = state.remaining;
                    if (remaining > 0) {
                        state.remaining = remaining - 1;
                    }
                    // update also runs when remaining is already zero, so the adapter refreshes
                    // without changing the count.
                    state.update(true);
                }
                return;
            default:
                ((RadarActivity) target).finish();
        }
    }

}
