/*
 * Holds a label string with its ascent and descent measurements.
 */
package com.torvavel.weather;

public final class LabelMetrics {
    public final String label;
    public final float ascent;
    public final float descent;

    /**
     * The constructor takes descent before ascent, the reverse of the field order.
     */
    public LabelMetrics(String label, float descent, float ascent) {
        this.label = label;
        this.ascent = ascent;
        this.descent = descent;
    }
}
