/*
 * Provides a single shared comparator that casts both arguments to DepthEntry and their bounds to
 * EntryBounds; any other type throws ClassCastException.
 */
package com.torvavel.weather;

import java.util.Comparator;

/** Orders entries by the top of their bounds, then by the bottom. */
public final class DepthComparator implements Comparator {
    public static final DepthComparator INSTANCE = new DepthComparator();

    @Override
    public final int compare(Object first, Object second) {
        DepthEntry depthEntry = (DepthEntry) first;
        DepthEntry depthEntry2 = (DepthEntry) second;
        // Float.compare puts NaN after every number and -0.0 before 0.0, so those values still
        // sort consistently.
        int result = Float.compare(((EntryBounds) depthEntry.bounds).top, ((EntryBounds) depthEntry2.bounds).top);
        if (result == 0) {
            return Float.compare(((EntryBounds) depthEntry.bounds).bottom, ((EntryBounds) depthEntry2.bounds).bottom);
        }
        return result;
    }
}
