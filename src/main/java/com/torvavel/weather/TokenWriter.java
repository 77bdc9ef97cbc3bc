/*
 * Encoder that appends each recorded event string to the shared builder, followed by "~".
 * Recording a and then b gives "a~b~".
 */
package com.torvavel.weather;

public final class TokenWriter extends AbstractSerialEncoder {
    public final StringBuilder builder;

    public TokenWriter(StringBuilder builder) {
        super(0);
        this.builder = builder;
    }

    @Override
    public final void recordEvent(String str) {
        builder.append(str).append("~");
    }
}
