package com.torvavel.weather;

/**
 * Shows a place's formatted temperature in its PlaceAdapter row.
 */
public final class TemperatureCallback extends AbstractSerialEncoder {
    public final PlaceAdapter.PlaceViewHolder holder;

    public TemperatureCallback(PlaceAdapter.PlaceViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public void recordEvent(String text) {
        holder.binding.temperatureView.setText(text);
    }
}
