/*
 * Iterable of characters that yields a CharIterator from a computed first character, advancing one
 * step at a time.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public class CharRange implements Iterable<Character>, KMappedMarker {
    public final int step = 1;
    public final char start = (char) ProgressionUtils.lastElement(1, 0, 1);

    public CharRange() {
    }

    @Override
    public Iterator<Character> iterator() {
        return new CharIterator(start, step);
    }
}
