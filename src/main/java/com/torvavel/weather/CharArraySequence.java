/*
 * Wraps a char array as a CharSequence whose length and subSequence bound come from count, which
 * starts at the array length.
 */
package com.torvavel.weather;

import kotlin.text.StringsKt;

public final class CharArraySequence implements CharSequence {
    public final char[] chars;
    public int count;

    public CharArraySequence(char[] chars2) {
        this.chars = chars2;
        this.count = chars2.length;
    }

    @Override
    public char charAt(int index) {
        return this.chars[index];
    }

    @Override
    public int length() {
        return this.count;
    }

    @Override
    public CharSequence subSequence(int startIndex, int endIndex) {
        int i = this.count;
        // An end past count is clamped to it, e.g. count 5 with end 9 copies chars from start up
        // to index 5.
        if (endIndex >= i) {
            endIndex = i;
        }
        return StringsKt.concatToString(this.chars, startIndex, endIndex);
    }
}
