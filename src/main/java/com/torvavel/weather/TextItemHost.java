package com.torvavel.weather;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of DailyActivity: one row per day of items, drawn as the home screen's daily card
 * draws its rows.
 */
public final class TextItemHost extends RecyclerView.Adapter {
    public List items;
    public final DailyWeatherAdapter rows = new DailyWeatherAdapter();

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return rows.onCreateViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (rows.items == null) {
            rows.items = new ArrayList(items);
        }
        rows.onBindViewHolder(holder, position);
    }
}
