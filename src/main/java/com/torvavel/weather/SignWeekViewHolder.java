package com.torvavel.weather;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a week-day header cell in SignCalendarAdapter.
 */
public final class SignWeekViewHolder extends RecyclerView.ViewHolder {
    public final SignWeekBinding binding;

    public SignWeekViewHolder(SignWeekBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
