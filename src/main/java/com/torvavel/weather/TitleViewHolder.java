package com.torvavel.weather;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a section title row of SettingsAdapter.
 */
public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public SettingTitleBinding binding;

    public TitleViewHolder(View view) {
        super(view);
    }
}
