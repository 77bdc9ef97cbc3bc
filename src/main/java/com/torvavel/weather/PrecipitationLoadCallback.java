package com.torvavel.weather;

/**
 * Shows an hour's formatted precipitation in its HourlyAdapter row.
 */
public final class PrecipitationLoadCallback extends AbstractSerialEncoder {
    public final HourlyAdapter.HourlyViewHolder holder;

    public PrecipitationLoadCallback(HourlyAdapter.HourlyViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public void recordEvent(String text) {
        holder.binding.subtitleView.setText(text);
    }
}
