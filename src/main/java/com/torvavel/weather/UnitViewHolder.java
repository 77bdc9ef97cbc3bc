package com.torvavel.weather;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a unit row of SettingsAdapter: its binding and the row keys, indexed by position.
 */
public final class UnitViewHolder extends RecyclerView.ViewHolder {
    public UnitItemBinding binding;
    public SettingKey[] settings;

    public UnitViewHolder(View view) {
        super(view);
    }
}
