/*
 * Binds a list of WeatherAlert objects into RecyclerView rows inflated from the item_alert layout.
 * onCreateViewHolder inflates a row, looks up its six child views and wraps them in a
 * WeatherItemViewHolder stored on an AlertViewHolder. onBindViewHolder then reads that binding to
 * set the icon and title from the alert, and the divider, area text and start and end times from
 * the alert's first area. The rows come from the public items field, which callers assign
 * directly; a null list shows no rows.
 */
package com.torvavel.weather;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.free.forecast.dailyweather.R;

import java.util.List;

public final class AlertListAdapter extends RecyclerView.Adapter {

    /**
     * Read on every count and bind and may be null; getItemCount then reports zero, and
     * onBindViewHolder is only asked for positions below that count.
     */
    public List<WeatherAlert> items;

    @Override
    public final int getItemCount() {
        List<WeatherAlert> l = this.items;
        return l == null ? 0 : l.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns AlertViewHolder instances.
        AlertViewHolder viewHolder = (AlertViewHolder) holder;
        WeatherAlert alert = this.items.get(position);

        // Falls back to an empty string when getColor returns null or getHex throws, so
        // AlertIconMapper still gets a non-null key.
        String str = "";
        try {
            str = alert.getColor().getHex();
        } catch (Exception e) {
            e.printStackTrace();
        }

        WeatherItemViewHolder weatherItemViewHolder = viewHolder.binding;
        weatherItemViewHolder.icon.setImageResource(AlertIconMapper.getIconResource(str));

        // Same fallback for the description, so a missing description still yields the alert_type
        // title template.
        String str2 = "";
        try {
            str2 = alert.getDescription().getLocalized();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String itemText = viewHolder.itemView.getContext().getString(R.string.alert_type, str2);
        weatherItemViewHolder.titleView.setText(itemText);

        List<WeatherAlert.AlertArea> areas = alert.getAreas();
        View view = weatherItemViewHolder.divider;
        TextView start_time = weatherItemViewHolder.subtitleView;
        TextView end_time = weatherItemViewHolder.timeView;
        TextView alter_text = weatherItemViewHolder.actionView;


        // With no areas, all four area views are hidden and binding stops, leaving their earlier
        // text in place.
        if (areas == null || alert.getAreas().isEmpty()) {
            view.setVisibility(View.GONE);
            start_time.setVisibility(View.GONE);
            end_time.setVisibility(View.GONE);
            alter_text.setVisibility(View.GONE);
            return;
        }

        // Visibility is reset because RecyclerView reuses holders; one last bound to an alert
        // without areas would otherwise keep these views hidden.
        view.setVisibility(View.VISIBLE);
        start_time.setVisibility(View.VISIBLE);
        end_time.setVisibility(View.VISIBLE);
        alter_text.setVisibility(View.VISIBLE);

        // Only the first area is shown; if reading it fails, actionView keeps the text from its
        // previous binding.
        try {
            alter_text.setText(alert.getAreas().get(0).getText());
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            long startTime = alert.getAreas().get(0).getEpochStartTime();

            // A zero time hides subtitleView, but formatTime is still called with that zero value.
            if (startTime == 0L) { // check if start time is available
                start_time.setVisibility(View.GONE);
            }

            WeatherHelper.formatTime(startTime, new TimeFormatCallback(viewHolder, startTime));

        } catch (Exception e) {
            // Any exception while reading the first area or formatting writes the alert_issued
            // label filled with the value_null string.
            start_time.setText(viewHolder.itemView.getContext().getString(R.string.alert_issued, viewHolder.itemView.getContext().getString(R.string.value_null)));
        }

        try {
            long endTime = alert.getAreas().get(0).getEpochEndTime();

            if (endTime == 0L) { // check if end time is available
                end_time.setVisibility(View.GONE);
            }

            // The end time follows the same steps, with alert_expires as the fallback label.
            WeatherHelper.formatTime(endTime, new ExpiryAlertItem(viewHolder, endTime));

        } catch (Exception e) {
            end_time.setText(viewHolder.itemView.getContext().getString(R.string.alert_expires, viewHolder.itemView.getContext().getString(R.string.value_null)));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = ViewInflater.inflate(parent, R.layout.item_alert, parent, false);
        // i holds the ID being looked up, so a null lookup is reported by name; if alert_icon and
        // alter_details_type_msg are found but alter_text is missing, the message names
        // alter_text.
        int i = R.id.alert_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.alert_icon);
        if (imageView != null) {
            i = R.id.alter_details_type_msg;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.alter_details_type_msg);
            if (textView != null) {
                i = R.id.alter_text;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.alter_text);
                if (textView2 != null) {
                    i = R.id.end_time;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.end_time);
                    if (textView3 != null) {
                        i = R.id.line;
                        View findView = ViewBindings.findChildViewById(inflate, R.id.line);
                        if (findView != null) {
                            i = R.id.start_time;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.start_time);
                            if (textView4 != null) {
                                // The cast requires the layout's root to be a RelativeLayout; any
                                // other root type throws ClassCastException.
                                final RelativeLayout root = (RelativeLayout) inflate;

                                WeatherItemViewHolder item = new WeatherItemViewHolder(root, imageView, textView, textView2, textView3, findView, textView4);
                                AlertViewHolder holder = new AlertViewHolder((View) root);
                                holder.binding = item;

                                return holder;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // resource name for the message.
        String valueOf = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(valueOf));
    }

    /**
     * binding is null until onCreateViewHolder assigns it right after construction, so holders
     * must come from that method.
     */
    public static final class AlertViewHolder extends RecyclerView.ViewHolder {
        public WeatherItemViewHolder binding;

        public AlertViewHolder(View view) {
            super(view);
        }
    }

}
