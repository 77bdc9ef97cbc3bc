package com.torvavel.weather;

import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;

/**
 * A fixed grid of 2 rows by 6 columns, with no container view of its own.
 */
public final class BannerAdapter extends BaseViewHolder<BannerItem> {
   public BannerAdapter(ViewDataBinding holder) {
      super(holder);
   }

   @Override
   public final LinearLayout getContainer() {
      return null;
   }

   @Override
   public final int getRowCount() {
      return 2;
   }

   @Override
   public final int getColumnCount() {
      return 6;
   }
}
