package com.torvavel.weather;

import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;

/** Holds the related-news row of the news detail list; it has no ad layout of its own. */
public final class RelatedViewHolder extends BaseViewHolder2<BaseViewHolder> {
   public RelatedViewHolder(ViewDataBinding holder) {
      super(holder);
   }

   @Override
   public final LinearLayout getAdLayout() {
      return null;
   }

   @Override
   public final int getItemVariableId() {
      return 2;
   }

   @Override
   public final int getListenerVariableId() {
      return 6;
   }
}
