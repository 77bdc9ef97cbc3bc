package com.torvavel.weather;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a date cell in SignCalendarAdapter.
 */
public final class SignDateViewHolder extends RecyclerView.ViewHolder {
    public final SignItemViews binding;

    public SignDateViewHolder(SignItemViews binding) {
        super(binding.root);
        this.binding = binding;
    }
}
