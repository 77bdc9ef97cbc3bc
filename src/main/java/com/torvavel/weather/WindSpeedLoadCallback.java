package com.torvavel.weather;

/**
 * Shows an hour's formatted wind speed in its HourlyAdapter row.
 */
public final class WindSpeedLoadCallback extends AbstractSerialEncoder {
    public final HourlyAdapter.HourlyViewHolder holder;

    public WindSpeedLoadCallback(HourlyAdapter.HourlyViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public void recordEvent(String text) {
        holder.binding.tempUnitView.setText(text);
    }
}
