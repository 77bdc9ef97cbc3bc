/*
 * Encoder that appends each recorded event, in order, to a caller-supplied StringBuilder.
 */
package com.torvavel.weather;

public final class StringBuilderWriter extends AbstractSerialEncoder {
    public final StringBuilder builder;

    public StringBuilderWriter(StringBuilder sb) {
        super(0);
        this.builder = sb;
    }

    @Override
    public final void recordEvent(String str) {
        this.builder.append(str);
    }
}
