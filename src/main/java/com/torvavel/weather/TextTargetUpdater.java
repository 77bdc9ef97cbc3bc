package com.torvavel.weather;

/**
 * Writes a formatted temperature into a TextTarget's temperature and unit views.
 */
public final class TextTargetUpdater extends AbstractSerialEncoder {
    public final TextTarget target;
    public final int mode;

    public TextTargetUpdater(TextTarget target, int mode) {
        super(0);
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void recordPair(String value, String unit) {
        target.temperature.setText(value);
        target.unit.setText(unit);
    }
}
