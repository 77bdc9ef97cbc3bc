package com.torvavel.weather;

import android.widget.TextView;

/** Puts a daily row's formatted date (day and month) into its date view. */
public final class DateBinder extends AbstractSerialEncoder {
    public final DailyWeatherAdapter.DailyViewHolder holder;

    public DateBinder(DailyWeatherAdapter.DailyViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final void recordEvent(String date) {
        ((TextView) holder.binding.contentView).setText(date);
    }
}
