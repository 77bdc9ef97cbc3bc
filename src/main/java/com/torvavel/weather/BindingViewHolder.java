/*
 * Adapts a data-binding object to a RecyclerView view holder whose item view is the binding's root
 * view.
 */
package com.torvavel.weather;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
   public final ViewDataBinding binding;

   public BindingViewHolder(ViewDataBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
