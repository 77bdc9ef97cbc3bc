package com.torvavel.weather;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of DailyActivity: one day column per day of items (item_daily_column), bound as the home
 * screen's daily card binds its rows; DailyForecastView draws the temperature chart over them.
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
        rows.context = parent.getContext();
        View view = ViewInflater.inflate(parent, R.layout.item_daily_column, parent, false);
        return rows.new DailyViewHolder(new LayoutBinding2((ConstraintLayout) view, view.findViewById(R.id.daily_date),
                view.findViewById(R.id.daily_temperature_range), (ImageView) view.findViewById(R.id.daily_weather_icon),
                view.findViewById(R.id.daily_weekday), 0));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (rows.items == null) {
            rows.items = new ArrayList(items);
        }
        rows.onBindViewHolder(holder, position);
    }
}
