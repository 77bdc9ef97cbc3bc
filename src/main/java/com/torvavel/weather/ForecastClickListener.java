/*
 * Opens HourlyActivity from a city page's hourly card, passing a copy of the section's hourly
 * forecasts and the city name as intent extras.
 */
package com.torvavel.weather;

import android.content.Intent;
import android.view.View;

import com.torvavel.forecast.ui.activity.HourlyActivity;

import java.util.ArrayList;

/** The hourly card's "more" button: opens the hourly screen once the hourly list is in. */
public final class ForecastClickListener implements View.OnClickListener {
    public final HourlyForecastUpdater section;
    public final ForecastSource binding;
    public final String cityName;

    public ForecastClickListener(HourlyForecastUpdater section, ForecastSource binding, String cityName) {
        this.section = section;
        this.binding = binding;
        this.cityName = cityName;
    }

    @Override
    public final void onClick(View view) {
        // A null or empty forecast list means the data has not arrived yet, so the click is
        // ignored.
        if (section.forecasts == null || section.forecasts.isEmpty()) return;
        Intent intent = new Intent(binding.root.getContext(), HourlyActivity.class);
        // Copying into an ArrayList selects the Serializable overload of putExtra, whatever list
        // type forecasts holds.
        intent.putExtra("hourly_list", new ArrayList<>(section.forecasts));
        intent.putExtra("city_name", cityName);
        binding.root.getContext().startActivity(intent);
    }
}
