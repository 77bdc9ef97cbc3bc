package com.torvavel.weather;

import android.view.MotionEvent;
import android.view.View;

/**
 * The drag handle of a PlaceAdapter row: pressing it starts dragging the row in the place manager.
 */
public final class PlaceTouchListener implements View.OnTouchListener {
    public final PlaceAdapter.PlaceViewHolder holder;

    public PlaceTouchListener(PlaceAdapter.PlaceViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            holder.adapter.activity.itemTouchHelper.startDrag(holder);
        }
        return false;
    }
}
