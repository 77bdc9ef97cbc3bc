/*
 * Holds mutable start and end offsets plus a text field that neither constructor sets.
 */
package com.torvavel.weather;

public final class TextSpan {

    public TextSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public TextSpan() {
    }

    public int start, end;
    public String text;
}
