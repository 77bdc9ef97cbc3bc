/*
 * Shows two preview rows of a weather widget, both filled from the single widgetData value.
 * Position 0 uses view type 1, built from widget_right_temper into an ItemViewHolder; position 1
 * uses type 0, built from widget_left_temper into a TextTarget. onCreateViewHolder wraps each
 * layout inside item_main_widget, and onBindViewHolder casts the holder back by position, so
 * getItemViewType and those casts must change together. Both rows format the timestamp using the
 * DATE_UNIT preference and hand temperatures to WeatherHelper.formatTemperature through updater
 * objects bound to the holder.
 */
package com.torvavel.weather;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.free.forecast.dailyweather.R;

public final class WidgetAdapter extends RecyclerView.Adapter {
    /**
     * Read on every bind; while it is null, onBindViewHolder returns without touching the rows,
     * and nothing in this class refreshes the rows when it changes.
     */
    public WeatherInfo widgetData;

    @Override
    public final int getItemCount() {
        // Always two rows, even while widgetData is null, one for each widget layout.
        return 2;
    }

    @Override
    public final int getItemViewType(int position) {
        // Position 0 maps to type 1 and every other position to type 0, so with two rows position
        // 0 gets the right layout and position 1 the left one.
        return position == 0 ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WeatherInfo info = widgetData;
        // Without data nothing is bound, so a row keeps whatever its layout or an earlier bind put
        // there.
        if (info == null) return;

        // Position 1 is the left layout with its TextTarget; any position other than 0 or 1 is
        // ignored.
        if (position != 0) {
            if (position == 1) {
                // This cast holds only while position 1 gets view type 0 from getItemViewType;
                // getClass throws NullPointerException at once if holder is null.
                TextTarget dg = (TextTarget) holder;
                dg.getClass();
                dg.city.setText(info.description);
                long time = info.timestamp;
                // DATE_UNIT 0 puts month before day, and any other value puts day before month.
                // The preference is read on each bind, so a changed setting shows the next time
                // the row binds.
                int dateUnit = PreferenceStore2.prefs.getInt("DATE_UNIT", 0);
                String clock = AppContext.formatTime(dg.itemView.getContext(), time);
                // The field read for the month gets one added before padding, while the day field
                // is padded as it is.
                String month = AppContext.padZero(AppContext.getCalendarField(2, time) + 1);
                String day = AppContext.padZero(AppContext.getCalendarField(5, time));
                // For example, with month 03, day 07 and clock 14:05, this branch shows 03/07
                // 14:05 and the other shows 07/03 14:05.
                if (dateUnit == 0) {
                    dg.time.setText(month + "/" + day + " " + clock);
                } else {
                    dg.time.setText(day + "/" + month + " " + clock);
                }
                dg.weather.setText(info.value);
                // The current temperature reaches the row through a TextTargetUpdater bound to dg
                // rather than through a direct setText here.
                WeatherHelper.formatTemperature(info.temperature, new TextTargetUpdater(dg, 1));
                // The icon id depends on weather code, precipitation and the value text, plus a
                // daytime flag derived from the same timestamp shown in the time field.
                dg.weatherIcon.setImageResource(WeatherUtils2.getWeatherIconId(info.weatherCode, info.precipitation, AppContext.isDaytime(time), info.value, 1));
                double high = info.highTemperature;
                // Low and high temperatures go out through separate updaters, TextUpdater and
                // RangeTextUpdater, both bound to dg; the right-layout row binds no low or high
                // values.
                WeatherHelper.formatTemperature(info.lowTemperature, new TextUpdater(dg, 0));
                WeatherHelper.formatTemperature(high, new RangeTextUpdater(dg, 2));
                return;
            }
            return;
        }
        // Position 0 is the right layout, and this cast relies on getItemViewType giving it type
        // 1.
        ItemViewHolder c = (ItemViewHolder) holder;
        c.getClass();
        // The city view, stored as descriptionView, shows the description text, and the date and
        // time follow the same DATE_UNIT rule as the other row.
        c.descriptionView.setText(info.description);
        long time = info.timestamp;
        int dateUnit = PreferenceStore2.prefs.getInt("DATE_UNIT", 0);
        String clock = AppContext.formatTime(c.itemView.getContext(), time);
        String month = AppContext.padZero(AppContext.getCalendarField(2, time) + 1);
        String day = AppContext.padZero(AppContext.getCalendarField(5, time));
        if (dateUnit == 0) {
            c.timeView.setText(month + "/" + day + " " + clock);
        } else {
            c.timeView.setText(day + "/" + month + " " + clock);
        }
        c.valueView.setText(info.value);
        // Only the current temperature is formatted for this row, through a TextUpdater bound to
        // c.
        WeatherHelper.formatTemperature(info.temperature, new TextUpdater(c, 1));
        c.iconView.setImageResource(WeatherUtils2.getWeatherIconId(info.weatherCode, info.precipitation, AppContext.isDaytime(time), info.value, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each call inflates fresh views and does not attach them, because RecyclerView attaches
        // the returned holder's view itself.
        View root = ViewInflater.inflate(parent, R.layout.item_main_widget, parent, false);
        // Each required view is looked up in turn while id holds the one being checked, so when a
        // lookup fails the exception at the end names that exact view.
        int id = R.id.info_tv;
        TextView infoView = ViewBindings.findChildViewById(root, id);
        if (infoView != null) {
            id = R.id.widget_layout;
            LinearLayout widgetLayout = ViewBindings.findChildViewById(root, id);
            if (widgetLayout != null) {
                id = R.id.tips;
                // The root of item_main_widget must be a ConstraintLayout; it is passed to the
                // holder constructor below.
                ConstraintLayout rootLayout = (ConstraintLayout) root;
                // View type 0 builds the left layout. Its required views are checked in this
                // order: city, dot, main_layout, temperature, temperature_range, time, tips, unit,
                // view, weather and weather_icon.
                if (viewType == 0) {
                    View child = ViewInflater.inflate(parent, R.layout.widget_left_temper, parent, false);
                    id = R.id.city;
                    TextView cityView = ViewBindings.findChildViewById(child, id);
                    if (cityView != null) {
                        id = R.id.dot;
                        ImageView dotView = ViewBindings.findChildViewById(child, id);
                        if (dotView != null) {
                            id = R.id.main_layout;
                            RelativeLayout mainLayout = ViewBindings.findChildViewById(child, id);
                            if (mainLayout != null) {
                                // The left layout's root must be a RelativeLayout, or this cast
                                // throws ClassCastException.
                                ViewGroup content = (RelativeLayout) child;
                                id = R.id.temperature;
                                TextView temperatureView = ViewBindings.findChildViewById(child, id);
                                if (temperatureView != null) {
                                    id = R.id.temperature_range;
                                    TextView rangeView = ViewBindings.findChildViewById(child, id);
                                    if (rangeView != null) {
                                        id = R.id.time;
                                        TextView timeView = ViewBindings.findChildViewById(child, id);
                                        if (timeView != null) {
                                            id = R.id.tips;
                                            TextView tipsView = ViewBindings.findChildViewById(child, id);
                                            if (tipsView != null) {
                                                id = R.id.unit;
                                                TextView unitView = ViewBindings.findChildViewById(child, id);
                                                if (unitView != null) {
                                                    id = R.id.view;
                                                    TextView separatorView = ViewBindings.findChildViewById(child, id);
                                                    if (separatorView != null) {
                                                        id = R.id.weather;
                                                        TextView weatherView = ViewBindings.findChildViewById(child, id);
                                                        if (weatherView != null) {
                                                            id = R.id.weather_icon;
                                                            ImageView iconView = ViewBindings.findChildViewById(child, id);
                                                            if (iconView != null) {
                                                                // The header shows the app name followed by the
                                                                // literal text 4×1(5×1).
                                                                infoView.setText(parent.getContext().getString(R.string.app_name) + " 4×1(5×1)");
                                                                // The content must be added before the lookups
                                                                // below, because they search through widgetLayout
                                                                // and would return null until it holds the child.
                                                                widgetLayout.addView(content);
                                                                TextTarget dg = new TextTarget(rootLayout);
                                                                ImageView dot = widgetLayout.findViewById(R.id.dot);
                                                                // The dot is hidden in both previews.
                                                                dot.setVisibility(View.GONE);
                                                                // The holder fields take the views already checked
                                                                // above, now found inside widgetLayout, so none of
                                                                // them is null here.
                                                                dg.temperatureRange = widgetLayout.findViewById(R.id.temperature_range);
                                                                dg.city = widgetLayout.findViewById(R.id.city);
                                                                dg.temperature = widgetLayout.findViewById(R.id.temperature);
                                                                dg.unit = widgetLayout.findViewById(R.id.unit);
                                                                dg.time = widgetLayout.findViewById(R.id.time);
                                                                dg.weatherIcon = widgetLayout.findViewById(R.id.weather_icon);
                                                                dg.weather = widgetLayout.findViewById(R.id.weather);
                                                                return dg;
                                                            } else {
                                                                id = R.id.weather_icon;
                                                            }
                                                        } else {
                                                            id = R.id.weather;
                                                        }
                                                    } else {
                                                        id = R.id.view;
                                                    }
                                                } else {
                                                    id = R.id.unit;
                                                }
                                            } else {
                                                id = R.id.tips;
                                            }
                                        } else {
                                            id = R.id.time;
                                        }
                                    } else {
                                        id = R.id.temperature_range;
                                    }
                                } else {
                                    id = R.id.temperature;
                                }
                            } else {
                                id = R.id.main_layout;
                            }
                        } else {
                            id = R.id.dot;
                        }
                    } else {
                        id = R.id.city;
                    }
                    // Reached when a left-layout view is missing; getResourceName turns the stored
                    // id into its resource name for the message.
                    String string = child.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(string));
                } else {
                    // Any type other than 0 builds the right layout, which also requires
                    // refresh_layout but has no temperature_range or view. Its checks run city,
                    // dot, main_layout, refresh_layout, temperature, time, tips, unit, weather and
                    // weather_icon.
                    View child = ViewInflater.inflate(parent, R.layout.widget_right_temper, parent, false);
                    id = R.id.city;
                    TextView cityView = ViewBindings.findChildViewById(child, id);
                    if (cityView != null) {
                        id = R.id.dot;
                        ImageView dotView = ViewBindings.findChildViewById(child, id);
                        if (dotView != null) {
                            id = R.id.main_layout;
                            RelativeLayout mainLayout = ViewBindings.findChildViewById(child, id);
                            if (mainLayout != null) {
                                // When refresh_layout is missing no else branch runs, but id
                                // already holds R.id.refresh_layout, so the message still names
                                // it.
                                id = R.id.refresh_layout;
                                RelativeLayout refreshLayout = ViewBindings.findChildViewById(child, id);
                                if (refreshLayout != null) {
                                    ViewGroup content = (RelativeLayout) child;
                                    id = R.id.temperature;
                                    TextView temperatureView = ViewBindings.findChildViewById(child, id);
                                    if (temperatureView != null) {
                                        id = R.id.time;
                                        TextView timeView = ViewBindings.findChildViewById(child, id);
                                        if (timeView != null) {
                                            id = R.id.tips;
                                            TextView tipsView = ViewBindings.findChildViewById(child, id);
                                            if (tipsView != null) {
                                                id = R.id.unit;
                                                TextView unitView = ViewBindings.findChildViewById(child, id);
                                                if (unitView != null) {
                                                    id = R.id.weather;
                                                    TextView weatherView = ViewBindings.findChildViewById(child, id);
                                                    if (weatherView != null) {
                                                        id = R.id.weather_icon;
                                                        ImageView iconView = ViewBindings.findChildViewById(child, id);
                                                        if (iconView != null) {
                                                            infoView.setText(parent.getContext().getString(R.string.app_name) + " 4×1(5×1)");
                                                            widgetLayout.addView(content);
                                                            ItemViewHolder c = new ItemViewHolder(rootLayout);
                                                            ImageView dot = widgetLayout.findViewById(R.id.dot);
                                                            dot.setVisibility(View.GONE);
                                                            // The right layout maps temperature to titleView,
                                                            // unit to dateView and city to descriptionView. Of
                                                            // these holder fields, onBindViewHolder writes only
                                                            // descriptionView, timeView, valueView and iconView.
                                                            c.titleView = widgetLayout.findViewById(R.id.temperature);
                                                            c.dateView = widgetLayout.findViewById(R.id.unit);
                                                            c.descriptionView = widgetLayout.findViewById(R.id.city);
                                                            c.timeView = widgetLayout.findViewById(R.id.time);
                                                            c.valueView = widgetLayout.findViewById(R.id.weather);
                                                            c.iconView = widgetLayout.findViewById(R.id.weather_icon);
                                                            return c;
                                                        } else {
                                                            id = R.id.weather_icon;
                                                        }
                                                    } else {
                                                        id = R.id.weather;
                                                    }
                                                } else {
                                                    id = R.id.unit;
                                                }
                                            } else {
                                                id = R.id.tips;
                                            }
                                        } else {
                                            id = R.id.time;
                                        }
                                    } else {
                                        id = R.id.temperature;
                                    }
                                }
                            } else {
                                id = R.id.main_layout;
                            }
                        } else {
                            id = R.id.dot;
                        }
                    } else {
                        id = R.id.city;
                    }
                    // Reached when a right-layout view is missing, with the same message format as
                    // the left layout.
                    String string = child.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(string));
                }
            } else {
                id = R.id.widget_layout;
            }
        } else {
            id = R.id.info_tv;
        }
        // Reached when item_main_widget lacks info_tv or widget_layout, which are checked before
        // either widget layout is inflated.
        String string = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }
}
