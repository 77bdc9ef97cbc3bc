/*
 * Exposes one existing iterator as a Sequence; every iterator() call returns that same object, so
 * the items can be walked only once.
 */
package com.torvavel.weather;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class IteratorIterable implements Sequence<Object> {
    public final Iterator iterator;

    public IteratorIterable(Iterator it) {
        this.iterator = it;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.iterator;
    }
}
