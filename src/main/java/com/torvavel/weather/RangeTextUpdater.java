package com.torvavel.weather;

/**
 * Writes "low~high" into a TextTarget's range view, the low part being the text TextUpdater
 * stored in the target before.
 */
public final class RangeTextUpdater extends AbstractSerialEncoder {
    public final TextTarget target;
    public final int mode;

    public RangeTextUpdater(TextTarget target, int mode) {
        super(0);
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void recordEvent(String text) {
        target.temperatureRange.setText(target.text + "~" + text);
    }
}
