package com.torvavel.weather;

// Shows the received text in the hourly view holder.
public final class TextHolderSetter extends AbstractSerialEncoder {
    public final HourlyAdapter.HourlyViewHolder holder;

    public TextHolderSetter(HourlyAdapter.HourlyViewHolder hourlyViewHolder) {
        super(0);
        this.holder = hourlyViewHolder;
    }

    @Override
    public final void recordEvent(String tag) {
        // Each event replaces the label text, so the last event wins.
        this.holder.binding.labelText.setText(tag);
    }
}
