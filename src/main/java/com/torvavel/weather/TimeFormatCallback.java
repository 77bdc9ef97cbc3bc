package com.torvavel.weather;

import android.text.format.DateUtils;

import com.weather.free.forecast.dailyweather.R;

/**
 * Fills an alert row's issued label with the start date and the formatted time, as ExpiryAlertItem
 * does for the expiry label.
 */
public final class TimeFormatCallback extends AbstractSerialEncoder {
    public final AlertListAdapter.AlertViewHolder holder;
    public final long timeMillis;

    public TimeFormatCallback(AlertListAdapter.AlertViewHolder holder, long time) {
        super(0);
        this.holder = holder;
        this.timeMillis = time;
    }

    @Override
    public void recordEvent(String recordEvent) {
        String issued = DateUtils.formatDateTime(holder.itemView.getContext(), AppContext.toMillis(this.timeMillis),
                DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_YEAR) + " " + recordEvent;
        holder.binding.subtitleView.setText(holder.itemView.getContext().getString(R.string.alert_issued, issued));
    }
}
