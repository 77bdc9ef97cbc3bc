/*
 * Sets an alert row's time view to an expiry text built from the stored time plus the suffix
 * passed to recordEvent.
 */
package com.torvavel.weather;

import android.text.format.DateUtils;

import com.weather.free.forecast.dailyweather.R;

public final class ExpiryAlertItem extends AbstractSerialEncoder {
    public final AlertListAdapter.AlertViewHolder holder;
    public final long timeMillis;
    public ExpiryAlertItem(AlertListAdapter.AlertViewHolder holder, long time) {
        super(0);
        this.holder = holder;
        this.timeMillis = time;
    }
    @Override
    public void recordEvent(String recordEvent) {
        StringBuilder builder = new StringBuilder();
        final AlertListAdapter.AlertViewHolder holder = this.holder;
        // The date shows an abbreviated month and the year, after the stored time passes through
        // AppContext.toMillis; it is then combined with a space and recordEvent through
        // EventTracker.appendTwo.
        String expires = EventTracker.appendTwo(builder.append(DateUtils.formatDateTime(holder.itemView.getContext(),
            AppContext.toMillis(this.timeMillis), (DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_YEAR))), " ", recordEvent);
        // The combined text fills the alert_expires resource string.
        final String string = holder.itemView.getContext().getString(R.string.alert_expires, expires);
        holder.binding.timeView.setText(string);
    }
}
