/*
 * Drives drag reordering of the saved city list in a RecyclerView through ItemTouchHelper. A row
 * can move only when dragState is set, its places list is non-empty and the row's place_main_btn
 * is not visible. Each move reorders places, saves them with FontProvider.saveLocalPlaces,
 * notifies the adapter and posts a PlaceChangeEvent on the default EventBus. clearView restores
 * the row's stored elevation, zero translation and a transparent background when a gesture ends,
 * and swipes change nothing.
 */
package com.torvavel.weather;

import android.graphics.Color;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;

public final class TouchHelperCallback extends ItemTouchHelper.Callback {
    /**
     * Must be set before a drag starts: getMovementFlags returns 0 while it is null, but onMove
     * reads it without a check.
     */
    public PlaceAdapter dragState;

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final View itemView = viewHolder.itemView;
        Object previousElevation = itemView.getTag(R.id.item_touch_helper_previous_elevation);
        if (previousElevation instanceof Float) {
            ViewCompat.setElevation(itemView, (Float) previousElevation);
        }
        // Clearing the tag lets the next drag store a fresh elevation instead of reusing this one.
        itemView.setTag(R.id.item_touch_helper_previous_elevation, null);
        itemView.setTranslationX(0f);
        itemView.setTranslationY(0f);
        viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final PlaceAdapter dragState = this.dragState;
        if (dragState == null) {
            return 0;
        }

        final ArrayList places = dragState.places;
        if (places == null || places.isEmpty()) {
            return 0;
        }

        final View itemViewCurrent = viewHolder.itemView.findViewById(R.id.place_main_btn);
        // A row whose place_main_btn is shown reports no movement flags, so it can be neither
        // dragged nor swiped.
        if (itemViewCurrent.getVisibility() == View.VISIBLE) {
            return 0;
        }

        // Drag up/down and swipe start/end
        return 208947;
    }

    /** Moves the dragged city in the saved list and tells the screens (PlaceChangeEvent SWAP). */
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        ArrayList places = this.dragState.places;
        // The list is reordered and saved before the adapter is told, so places.get(to) below is
        // the city that was moved.
        CityListOps.move(places, from, to);
        FontProvider.saveLocalPlaces(places);
        this.dragState.notifyItemMoved(from, to);
        PlaceChangeEvent event = new PlaceChangeEvent((CityProvider) places.get(to), PlaceAction.SWAP);
        event.fromIndex = from;
        // Receivers get both positions, so they can apply the same reorder to their own copies.
        event.toIndex = to;
        EventBus.getDefault().post(event);
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
