/*
 * Adapts one stored target to three callback interfaces: each method casts target to the type that
 * callback needs, then forwards to a static helper or to the outer fragment.
 */
package com.torvavel.weather;

import android.app.Activity;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

/** Callbacks of DelegatingAdapter that no code creates, moved here verbatim. */
public final class DelegatingAdapterOther implements ClickAction, ObjectConstructor, ActivitySource.ActivityProvider {
   /**
    * A target of the wrong type for the called method throws ClassCastException.
    */
   public final Object target;

   public DelegatingAdapterOther(Object target) {
      this.target = target;
   }

   @Override
   public final Object construct() {
      return ConstructorConstructor.jH((String)this.target);
   }

   @Override
   public final Activity getActivity() {
      // requireActivity throws IllegalStateException if the fragment is not attached to an
      // activity.
      return ((HostFragment$Callbacks)this.target).outer.requireActivity();
   }

   @Override
   public final boolean perform(View view, ClickAction.Action arguments) {
      return BottomSheetDragHandleView.HDYaa((BottomSheetDragHandleView)this.target, view, arguments);
   }
}
