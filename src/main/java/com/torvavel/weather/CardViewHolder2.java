/*
 * RecyclerView view holder carrying a WeatherViewHolder model that is set after construction.
 */
package com.torvavel.weather;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder2 extends RecyclerView.ViewHolder {

    public WeatherViewHolder model;

    public CardViewHolder2(View view) {
        super(view);
    }

}
