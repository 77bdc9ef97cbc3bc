/*
 * A RecyclerView view holder with a fixed view type of 0 that carries a SettingKey array and a
 * ViewBinding set from outside, plus a static helper that logs an analytics event.
 */
package com.torvavel.weather;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AnalyticsViewHolder extends RecyclerView.ViewHolder {

   public static final int VIEW_TYPE = 0;
   public SettingKey[] items;
   public ViewBinding callback;


   /**
    * Sends eventName to Analytics.logWithParams with a single "type" entry in an insertion-ordered
    * map, passing 1 and null as the other arguments.
    */
   public static void logEvent(String eventName, String type) {
      java.util.LinkedHashMap<String, String> params = new java.util.LinkedHashMap<>();
      params.put("type", type);
      Analytics.logWithParams(eventName, 1, params, null);
   }

   public AnalyticsViewHolder(View view) {
      super(view);
   }
}
