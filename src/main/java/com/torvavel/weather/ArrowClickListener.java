package com.torvavel.weather;

import android.view.View;

import com.torvavel.forecast.ui.activity.HoroscopeActivity;

/**
 * The right arrow of HoroscopeActivity's date strip: shows the next week (ClickHandler7 kind 1
 * is the left arrow).
 */
public final class ArrowClickListener implements View.OnClickListener {
    public final HoroscopeActivity activity;
    public final int kind;

    public ArrowClickListener(HoroscopeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CountdownState state = activity.dateAdapter;
        if (state != null) {
            state.remaining = state.remaining + 1;
            state.update(true);
        }
    }
}
