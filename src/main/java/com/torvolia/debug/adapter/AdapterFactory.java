package com.torvolia.debug.adapter;

import android.content.Context;

import com.torvavel.weather.cD;
import com.torvavel.weather.wp;

/**
 * Creates the FoldListAdapter for FoldListViewAdapter's lazy delegate, using the context captured
 * here.
 */
final class AdapterFactory extends cD<FoldListAdapter> implements wp<FoldListAdapter> {
   final Context context;

   public AdapterFactory(Context context) {
      super(0);
      this.context = context;
   }

   @Override
   public final FoldListAdapter invoke() {
      return new FoldListAdapter(this.context);
   }
}
