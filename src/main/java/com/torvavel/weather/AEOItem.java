package com.torvavel.weather;

/** A first-day ad value milestone reached: its event name (AEO_xxx) and value. */
public final class AEOItem {
    public final String name;
    public final float value;

    public AEOItem(String name, float value) {
        this.name = name;
        this.value = value;
    }
}
