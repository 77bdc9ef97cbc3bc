/*
 * Writes a pair of strings into an hourly row: recordPair puts the first into the title view and
 * the second into the temperature unit view.
 */
package com.torvavel.weather;

public final class TextBinder extends AbstractSerialEncoder {
    public final HourlyAdapter.HourlyViewHolder holder;

    public TextBinder(HourlyAdapter.HourlyViewHolder hourlyViewHolder) {
        super(0);
        this.holder = hourlyViewHolder;
    }

    @Override
    public final void recordPair(String str, String str2) {
        HourlyAdapter.HourlyViewHolder hourlyViewHolder = this.holder;
        hourlyViewHolder.binding.titleView.setText(str);
        hourlyViewHolder.binding.tempUnitView.setText(str2);
    }
}
