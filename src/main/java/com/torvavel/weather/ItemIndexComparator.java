/*
 * Orders ItemList entries by ascending index; any other object type fails the cast with
 * ClassCastException.
 */
package com.torvavel.weather;

import java.util.Comparator;

public final class ItemIndexComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        ItemList.Entry entry = (ItemList.Entry) obj;
        ItemList.Entry entry2 = (ItemList.Entry) obj2;
        // Integer.compare avoids the overflow that subtraction could hit with large indices of
        // opposite sign.
        return Integer.compare(entry.index, entry2.index);
    }
}
