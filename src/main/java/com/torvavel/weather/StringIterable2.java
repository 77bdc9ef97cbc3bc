/*
 * Sequence over a stored string; each iterator() call returns a fresh StringIterator over that
 * string.
 */
package com.torvavel.weather;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class StringIterable2 implements Sequence<String> {
    public final String value;

    public StringIterable2(String str) {
        this.value = str;
    }

    @Override
    public final Iterator<String> iterator() {
        return new StringIterator(this.value);
    }
}
