/*
 * Holds one list row's view plus an icon and five text view fields, which the constructor leaves
 * null.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public TextView dateView;
    public TextView titleView;
    public TextView timeView;
    public TextView valueView;
    public TextView descriptionView;

    public ItemViewHolder(View view) {
        super(view);
    }
}
