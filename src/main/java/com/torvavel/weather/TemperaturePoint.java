package com.torvavel.weather;

/** One point of the daily temperature chart: its label and value; points order by value. */
public final class TemperaturePoint implements Comparable<TemperaturePoint> {
    public final String label;
    public final int value;

    public TemperaturePoint(String label, int value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public int compareTo(TemperaturePoint other) {
        return Integer.compare(value, other.value);
    }
}
