/*
 * Handles a tap on a place row, but only while the adapter is in edit mode and its list is not
 * null. It removes the clicked place, saves the list with FontProvider.saveLocalPlaces, posts a
 * PlaceEvent carrying the row position on the default EventBus, and then notifies the adapter.
 */
package com.torvavel.weather;

import org.greenrobot.eventbus.EventBus;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ItemClickListener implements View.OnClickListener {
   public final PlaceAdapter.PlaceViewHolder holder;
   public final RecyclerView.ViewHolder viewHolder;

   public ItemClickListener(PlaceAdapter.PlaceViewHolder holder, RecyclerView.ViewHolder viewHolder) {
      this.holder = holder;
      this.viewHolder = viewHolder;
   }

   @Override
   public final void onClick(View view) {
      PlaceAdapter adapter = this.holder.adapter;
      if (adapter.editMode) {
         ArrayList places = adapter.places;
         if (places != null) {
            RecyclerView.ViewHolder viewHolder = this.viewHolder;
            places.remove(viewHolder.getAdapterPosition());
            FontProvider.saveLocalPlaces(places);
            PlaceEvent event = new PlaceEvent(PlaceAction.MAIN);
            event.position = viewHolder.getAdapterPosition();
            EventBus.getDefault().post(event);
            adapter.notifyItemRemoved(event.position);
            // Rebinding every remaining row refreshes the positions shown after the removed one.
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
         }
      }
   }
}
