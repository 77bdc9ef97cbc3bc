package com.torvavel.weather;

import kotlinx.serialization.SerializationException;

/**
 * Reads JSON text; failWithDefaults reports a syntax error at the reader's position.
 */
public class JsonLexer {
    public final CharSequence source;
    public int currentPosition;

    public JsonLexer(CharSequence source) {
        this.source = source;
    }

    /**
     * Bit 2 of mask leaves position at the current one and bit 4 leaves hint empty.
     */
    public static void failWithDefaults(JsonLexer lexer, String message, int position, String hint, int mask) {
        int at = (mask & 2) != 0 ? lexer.currentPosition : position;
        String tail = (mask & 4) != 0 || hint.isEmpty() ? "" : "\n" + hint;
        throw new SerializationException(ShapeMath.jsonErrorAt(lexer.source, at, message + tail).getMessage());
    }
}
