package com.torvavel.weather;

/**
 * Shows an hour's formatted visibility in its HourlyAdapter row.
 */
public final class DistanceLoadCallback extends AbstractSerialEncoder {
    public final HourlyAdapter.HourlyViewHolder holder;

    public DistanceLoadCallback(HourlyAdapter.HourlyViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public void recordEvent(String text) {
        holder.binding.dateView.setText(text);
    }
}
