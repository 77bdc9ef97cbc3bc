package com.torvavel.weather;

/**
 * Shows an hour's formatted temperature and its unit in its HourlyAdapter row.
 */
public final class TemperatureLoadCallback extends AbstractSerialEncoder {
    public final HourlyAdapter.HourlyViewHolder holder;

    public TemperatureLoadCallback(HourlyAdapter.HourlyViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public void recordPair(String value, String unit) {
        holder.binding.highTempView.setText(value);
        holder.binding.conditionView.setText(unit);
    }
}
