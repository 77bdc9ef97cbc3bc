/*
 * Routes each touch on the view it is attached to into AdLogView.oCUgn and returns that result as
 * whether the event was consumed.
 */
package com.torvavel.weather;

import android.view.MotionEvent;
import android.view.View;

import com.torvolia.debug.view.AdLogView;

public final class AdLogTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return AdLogView.oCUgn(view, motionEvent);
    }
}
