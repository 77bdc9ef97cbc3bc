package com.torvavel.weather;

import android.view.View;

/**
 * A tap on a search result adds that city through the search screen.
 */
public final class CityClickListener implements View.OnClickListener {
    public final CitySearchAdapter.CityViewHolder holder;
    public final CityLocation city;

    public CityClickListener(CitySearchAdapter.CityViewHolder holder, CityLocation city) {
        this.holder = holder;
        this.city = city;
    }

    @Override
    public final void onClick(View view) {
        holder.adapter.activity.addCity(city);
    }
}
