package com.torvavel.weather;

import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;

/**
 * Binds the news detail item to variable 2 and its listener to variable 6; it has no ad layout of its own.
 */
public final class BannerAdapter extends BaseViewHolder2<AdViewHolder2> {
   public BannerAdapter(ViewDataBinding holder) {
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
