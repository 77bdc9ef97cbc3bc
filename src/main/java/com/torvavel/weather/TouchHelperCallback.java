package com.torvavel.weather;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;

public final class TouchHelperCallback extends androidx.recyclerview.widget.pYome.W {
    public PlaceAdapter dragState;

    /**
     * Restores a row after a drag or swipe. It puts back the elevation saved in the tag, clears
     * that tag, and resets translation and background.
     */
    public final void EA(RecyclerView.ViewHolder viewHolder) {
        final View itemView = viewHolder.itemView;
        Object previousElevation = itemView.getTag(R.id.item_touch_helper_previous_elevation);
        if (previousElevation instanceof Float) {
            ViewSupport.IMPL.setElevation(itemView, (Float) previousElevation);
        }
        itemView.setTag(R.id.item_touch_helper_previous_elevation, null);
        itemView.setTranslationX(0f);
        itemView.setTranslationY(0f);
        viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Returns 0, which blocks both dragging and swiping, when there is no adapter or no places, or
     * when the row's main button is visible.
     */
    public final int oeTm(RecyclerView.ViewHolder viewHolder) {
        final PlaceAdapter dragState = this.dragState;
        if (dragState == null) {
            return 0;
        }

        final ArrayList places = dragState.places;
        if (places == null || places.isEmpty()) {
            return 0;
        }

        final View itemViewCurrent = viewHolder.itemView.findViewById(R.id.place_main_btn);
        if (itemViewCurrent.getVisibility() == View.VISIBLE) {
            return 0;
        }

        // Drag up/down and swipe start/end
        return 208947;
    }
}
