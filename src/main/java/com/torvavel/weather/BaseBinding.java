package com.torvavel.weather;

import android.view.View;

/**
 * Thin base that passes view, id and blockOn straight to BaseViewHolder3.
 */
public abstract class BaseBinding extends BaseViewHolder3
{
   public static final int DEFAULT_VALUE = 0;

   public BaseBinding(View view, int id, Object blockOn) {
      super(view, id, blockOn);
   }
}
