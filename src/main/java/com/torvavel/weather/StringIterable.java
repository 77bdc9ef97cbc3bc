/*
 * Adapts a StringSource to Iterable, creating a new StringIteratorImpl over the same source on
 * each iterator call.
 */
package com.torvavel.weather;

import java.util.Iterator;

public final class StringIterable implements Iterable<String>, Iterable_Marker {


    public final StringSource source;

    public StringIterable(StringSource input) {
        this.source = input;
    }

    @Override
    public final Iterator<String> iterator() {
        return new StringIteratorImpl(this.source);
    }
}
