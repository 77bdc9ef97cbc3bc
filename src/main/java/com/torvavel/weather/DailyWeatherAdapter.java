/*
 * Shows a three-row daily forecast list: onCreateViewHolder inflates item_fragment_daily and
 * checks its four child views, and onBindViewHolder fills one row from the AirQualityData.Day at
 * that position. Each row gets a formatted date, a weekday line set through a DateBinder callback,
 * a weather icon chosen from the day's condition code, temperature, description and whether the
 * current time is daytime, and a max/min temperature string. The icon and temperature steps catch
 * their own exceptions, so bad data in one still lets the other run.
 */
package com.torvavel.weather;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.common.widget.MarqueeTextView;
import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;

public final class DailyWeatherAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Holds AirQualityData.Day entries and needs at least three, since positions 0 to 2 are always
     * bound.
     */
    public ArrayList items;

    public final class DailyViewHolder extends RecyclerView.ViewHolder {
        public final LayoutBinding2 binding;

        public DailyViewHolder(LayoutBinding2 binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The row count is fixed at 3 regardless of items, so with fewer entries
        // items.get(position) throws IndexOutOfBoundsException.
        return 3;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AirQualityData.Day day = (AirQualityData.Day) this.items.get(position);
        DailyViewHolder dailyViewHolder = (DailyViewHolder) viewHolder;
        // Calling getClass forces a NullPointerException right here if the holder is null.
        dailyViewHolder.getClass();
        long timestamp = day.getTimestamp();
        // Context was captured in onCreateViewHolder, which RecyclerView always runs before the
        // first bind.
        String dateText = AppContext.formatDateTime(this.context, timestamp);
        LayoutBinding2 binding = dailyViewHolder.binding;
        ((MarqueeTextView) binding.dividerView).setText(dateText);
        // The weekday text is set asynchronously by the DateBinder, which keeps the holder it must
        // write to.
        WeatherHelper.formatDate(timestamp, new DateBinder(dailyViewHolder));
        try {
            int code = day.getDay().getCode();
            double value = day.getDay().getTemperature().getValue();
            String description = day.getDay().getDescription();
            // Daytime is judged from the current clock, not from the day's timestamp, so every row
            // uses the same day/night icon set.
            int weatherIconId = WeatherUtils2.getWeatherIconId(code, value, AppContext.isDaytime(System.currentTimeMillis()), description, 2);
            binding.iconView.setImageResource(weatherIconId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Max is appended first and min second into one builder, so the text reads max then min;
        // if either lookup throws, bottomView is not updated.
        StringBuilder sb = new StringBuilder();
        try {
            double maxValue = day.getTemperatures().getMax().getValue();
            double minValue = day.getTemperatures().getMin().getValue();
            WeatherHelper.formatTemperature(maxValue, new TokenWriter(sb));
            WeatherHelper.formatTemperature(minValue, new MinTemperatureWriter(sb));
            ((MarqueeTextView) binding.bottomView).setText(sb);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Stored for onBindViewHolder, which needs a Context to format dates.
        this.context = viewGroup.getContext();
        View view = ViewInflater.inflate(viewGroup, R.layout.item_fragment_daily, viewGroup, false);
        // missingId is moved forward before each lookup so the exception names the first absent
        // child; e.g. if daily_date exists but daily_temperature_range does not, the message names
        // daily_temperature_range.
        int missingId = R.id.daily_date;
        TextView dateView = (TextView) ViewBindings.findChildViewById(view, R.id.daily_date);
        if (dateView != null) {
            missingId = R.id.daily_temperature_range;
            MarqueeTextView temperatureRangeView = (MarqueeTextView) ViewBindings.findChildViewById(view, R.id.daily_temperature_range);
            if (temperatureRangeView != null) {
                missingId = R.id.daily_weather_icon;
                ImageView weatherIconView = (ImageView) ViewBindings.findChildViewById(view, R.id.daily_weather_icon);
                if (weatherIconView != null) {
                    missingId = R.id.daily_weekday;
                    MarqueeTextView weekdayView = (MarqueeTextView) ViewBindings.findChildViewById(view, R.id.daily_weekday);
                    if (weekdayView != null) {
                        return new DailyViewHolder(new LayoutBinding2((ConstraintLayout) view, dateView, temperatureRangeView, weatherIconView, weekdayView, 0));
                    }
                }
            }
        }
        // Reached only when one of the four views is absent; getResourceName turns the id into its
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
