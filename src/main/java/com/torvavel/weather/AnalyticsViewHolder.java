package com.torvavel.weather;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AnalyticsViewHolder extends RecyclerView.S {

   public static final int VIEW_TYPE = 0;
   public aa0[] items;
   public lA callback;


   /**
    * Sends eventName with a single "type" parameter set to type.
    */
   public static void logEvent(String eventName, String type) {
      EventTracker.PpPU4(eventName, 1, esH.PpPU4("type", type), null);
   }

   public AnalyticsViewHolder(View view) {
      super(view);
   }
}
