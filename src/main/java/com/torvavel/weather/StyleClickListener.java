package com.torvavel.weather;

import android.view.View;

/**
 * The second notification style preview of the style row: choosing it sets style 1.
 */
public final class StyleClickListener implements View.OnClickListener {
    public final StyleViewHolder holder;
    public final SettingsAdapter adapter;

    public StyleClickListener(StyleViewHolder holder, SettingsAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.styleSelected = 1;
        holder.applyState(adapter.styleIndex, 1);
    }
}
