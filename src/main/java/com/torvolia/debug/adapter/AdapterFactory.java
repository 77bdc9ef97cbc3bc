/*
 * Zero-argument function that builds a new FoldListAdapter for the captured context on each
 * invoke. FoldListViewAdapter hands it to its Lazy adapter delegate.
 */
package com.torvolia.debug.adapter;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class AdapterFactory extends Lambda<FoldListAdapter> implements Function0<FoldListAdapter> {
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
