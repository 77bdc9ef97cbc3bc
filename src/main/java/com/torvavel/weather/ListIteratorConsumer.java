/*
 * Single-method callback that receives a ListIterator over ListEntry items, so the implementer can
 * walk the list and, through the iterator, change it.
 */
package com.torvavel.weather;

import java.util.ListIterator;

public interface ListIteratorConsumer {
    void accept(ListIterator<ListEntry> listIterator);
}
