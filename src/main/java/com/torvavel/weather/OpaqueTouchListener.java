package com.torvavel.weather;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch, so the view under the radar guide does not react while the guide shows.
 */
public final class OpaqueTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
