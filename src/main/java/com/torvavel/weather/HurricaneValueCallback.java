package com.torvavel.weather;

/** Shows a hurricane row's formatted distance from the place. */
public final class HurricaneValueCallback extends AbstractSerialEncoder {
    public final HurricaneAdapter.HurricaneViewHolder holder;

    public HurricaneValueCallback(HurricaneAdapter.HurricaneViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final void recordEvent(String distance) {
        holder.binding.textView.setText(distance);
    }
}
