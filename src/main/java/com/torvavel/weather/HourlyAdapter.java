/*
 * Shows hourly forecast items in a RecyclerView, one row per entry of hourlyItems.
 * onCreateViewHolder inflates item_hourly, looks up every required child view, wraps them in a
 * WeatherItemBinding2 stored on an HourlyViewHolder, and stamps cityName on the row at that point.
 * onBindViewHolder fills the row from the HourlyItem at that position. It sets the date and time
 * text, the description and the weather icon directly. It passes the precipitation, temperature,
 * visibility and wind values to WeatherHelper format methods, together with callbacks built on the
 * holder. hourlyItems and cityName are public fields set from outside.
 */
package com.torvavel.weather;

import androidx.viewbinding.ViewBindings;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.common.widget.MarqueeTextView;
import com.torvavel.forecast.WeatherApplication;
import com.weather.free.forecast.dailyweather.R;

import java.util.List;

public final class HourlyAdapter extends RecyclerView.Adapter {
    /**
     * Read only when a holder is created, so a change made later reaches only holders built after
     * it.
     */
    public String cityName;
    /**
     * Null means zero rows.
     */
    public List<HourlyItem> hourlyItems;

    @Override
    public final int getItemCount() {
        final List<HourlyItem> hourlyItems = this.hourlyItems;
        return (hourlyItems == null) ? 0 : hourlyItems.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // There is no null check here: with a null list getItemCount returns 0, so no position is
        // ever bound.
        final HourlyItem hourlyItem = this.hourlyItems.get(position);
        final HourlyViewHolder vh = (HourlyViewHolder)holder;
        final long dt = hourlyItem.getTime();
        // Only 0 and 1 are handled; any other value leaves lowTempView with the text it already
        // had, which on a recycled holder is the previous row's.
        final int format = FontProvider.getTimeUnit();
        WeatherItemBinding2 binding = vh.binding;
        if (format == 0) {
            // Both branches convert dt with AppContext.toMillis and differ only in the DateUtils
            // flags, 65 versus 129.
            final String date = DateUtils.formatDateTime(WeatherApplication.instance, AppContext.toMillis(dt), 65);
            binding.lowTempView.setText((CharSequence)date);
        }
        else if (format == 1) {
            final String date = DateUtils.formatDateTime(WeatherApplication.instance, AppContext.toMillis(dt), 129);
            binding.lowTempView.setText((CharSequence)date);
        }
        // Uses the item view's context here, while the branches above use
        // WeatherApplication.instance.
        binding.titleView.setText((CharSequence)DateUtils.formatDateTime(vh.itemView.getContext(), AppContext.toMillis(dt), 65540));
        binding.descView.setText((CharSequence)hourlyItem.getDescription());
        // Each of the four value groups has its own try, so a missing or failing value skips only
        // that group and the others still bind. The icon is computed after the precipitation value
        // is read, so if getPrecipitation fails the icon is not updated either and keeps its
        // previous image.
        try {
            final int weatherCode = hourlyItem.getWeatherCode();
            final double value = hourlyItem.getPrecipitation().getValue();
            final int iconId = WeatherUtils2.getWeatherIconId(weatherCode, value, hourlyItem.isDay(), hourlyItem.getDescription(), 0);
            binding.iconView.setImageResource(iconId);
            WeatherHelper.formatPrecipitation(value, new PrecipitationLoadCallback(vh));
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            final double value2 = hourlyItem.getTemperature().getValue();
            WeatherHelper.formatTemperature(value2, new TemperatureLoadCallback(vh));
        }
        catch (Exception ex2) {
            ex2.printStackTrace();
        }
        try {
            final double value3 = hourlyItem.getVisibility().getValue();
            WeatherHelper.formatDistance(value3, new DistanceLoadCallback(vh));
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try {
            final double value4 = hourlyItem.getWind().getSpeed().getValue();
            WeatherHelper.formatWind(value4, new WindSpeedLoadCallback(vh));
        }
        catch (Exception ex4) {
            ex4.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View inflate = ViewInflater.inflate(parent, R.layout.item_hourly, parent, false);
        // n always holds the ID being looked up, so when a lookup returns null the message below
        // names that view; for example, a missing hourly_time gives "Missing required view with
        // ID: " followed by its resource name.
        int n = R.id.hourly_city;
        final MarqueeTextView marqueeTextView = (MarqueeTextView) ViewBindings.findChildViewById(inflate, R.id.hourly_city);
        if (marqueeTextView != null) {
            n = R.id.hourly_date;
            final MarqueeTextView marqueeTextView2 = (MarqueeTextView) ViewBindings.findChildViewById(inflate, R.id.hourly_date);
            if (marqueeTextView2 != null) {
                n = R.id.hourly_precipitation;
                final MarqueeTextView marqueeTextView3 = (MarqueeTextView) ViewBindings.findChildViewById(inflate, R.id.hourly_precipitation);
                if (marqueeTextView3 != null) {
                    n = R.id.hourly_temperature;
                    final TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.hourly_temperature);
                    if (textView2 != null) {
                        n = R.id.hourly_time;
                        final TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.hourly_time);
                        if (textView3 != null) {
                            n = R.id.hourly_unit;
                            final TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.hourly_unit);
                            if (textView4 != null) {
                                n = R.id.hourly_visibility;
                                final MarqueeTextView marqueeTextView4 = (MarqueeTextView) ViewBindings.findChildViewById(inflate, R.id.hourly_visibility);
                                if (marqueeTextView4 != null) {
                                    n = R.id.hourly_weather;
                                    final MarqueeTextView titleView = (MarqueeTextView) ViewBindings.findChildViewById(inflate, R.id.hourly_weather);
                                    if (titleView != null) {
                                        n = R.id.hourly_weather_icon;
                                        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.hourly_weather_icon);
                                        if (imageView != null) {
                                            n = R.id.hourly_wind;
                                            final MarqueeTextView marqueeTextView5 = (MarqueeTextView) ViewBindings.findChildViewById(inflate, R.id.hourly_wind);
                                            if (marqueeTextView5 != null) {
                                                n = R.id.precipitation_icon;
                                                // The three icon views are only checked for
                                                // presence; they are not passed into the binding.
                                                if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.precipitation_icon) != null) {
                                                    n = R.id.visibility_icon;
                                                    if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.visibility_icon) != null) {
                                                        n = R.id.wind_icon;
                                                        if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.wind_icon) != null) {
                                                            // The root is cast to ConstraintLayout, so if
                                                            // item_hourly's root is anything else this throws
                                                            // ClassCastException.
                                                            final WeatherItemBinding2 binding = new WeatherItemBinding2((ConstraintLayout)inflate, marqueeTextView, marqueeTextView2, marqueeTextView3, textView2, textView3, textView4, marqueeTextView4, titleView, imageView, marqueeTextView5);
                                                            final HourlyViewHolder hourlyViewHolder = new HourlyViewHolder((View)(ConstraintLayout)inflate);
                                                            // onBindViewHolder reads vh.binding without a check,
                                                            // so it depends on this assignment.
                                                            hourlyViewHolder.binding = binding;
                                                            marqueeTextView.setText((CharSequence) this.cityName);
                                                            return hourlyViewHolder;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        final String s = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(n));
        // Reached whenever any lookup came back null, so no holder is returned with a view
        // missing.
        throw new NullPointerException(s);
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter; binding stays null
     * until onCreateViewHolder sets it.
     */
    public final class HourlyViewHolder extends RecyclerView.ViewHolder {
        public WeatherItemBinding2 binding;

        public HourlyViewHolder(final View view) {
            super(view);
        }
    }
}
