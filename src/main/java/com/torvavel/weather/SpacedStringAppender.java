/*
 * Encoder that appends each recorded event string to the given builder followed by one space, so
 * recording "a" then "b" yields "a b ".
 */
package com.torvavel.weather;

public final class SpacedStringAppender extends AbstractSerialEncoder {
    public final StringBuilder builder;

    public SpacedStringAppender(StringBuilder builder) {
        super(0);
        this.builder = builder;
    }

    @Override
    public final void recordEvent(String str) {
        StringBuilder sb = builder;
        sb.append(str).append(" ");
    }
}
