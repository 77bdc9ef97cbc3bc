package com.torvavel.weather;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The item view is the binding's root, which keeps the view and binding paired.
 */
public final class BindingViewHolder extends RecyclerView.S {
   public final ItemBinding binding;

   public BindingViewHolder(ItemBinding binding) {
      super(binding.root);
      this.binding = binding;
   }
}
