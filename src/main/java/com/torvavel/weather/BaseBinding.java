package com.torvavel.weather;

import androidx.databinding.ViewDataBinding;
import android.view.View;

/**
 * Thin base that passes view, id and blockOn straight to ViewDataBinding.
 */
public abstract class BaseBinding extends ViewDataBinding
{
   public static final int DEFAULT_VALUE = 0;

   public BaseBinding(View view, int id, Object blockOn) {
      super(blockOn, view, id);
   }
}
