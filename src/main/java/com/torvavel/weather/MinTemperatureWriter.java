package com.torvavel.weather;

/** Appends a daily row's minimum after the maximum that TokenWriter wrote ("max~min"). */
public final class MinTemperatureWriter extends AbstractSerialEncoder {
    public final StringBuilder builder;

    public MinTemperatureWriter(StringBuilder builder) {
        super(0);
        this.builder = builder;
    }

    @Override
    public final void recordEvent(String str) {
        builder.append(str);
    }
}
