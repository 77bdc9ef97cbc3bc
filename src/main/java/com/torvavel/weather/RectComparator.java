/*
 * Orders BoundedNode objects by their bounds, comparing left, then top, then bottom, then right,
 * and returns at the first difference.
 */
package com.torvavel.weather;

import java.util.Comparator;

public final class RectComparator implements Comparator {
    public static final RectComparator INSTANCE = new RectComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        BoundedNode first = (BoundedNode) obj;
        BoundedNode second = (BoundedNode) obj2;
        FloatRect firstBounds = first.getBounds();
        FloatRect secondBounds = second.getBounds();
        // Float.compare gives a total order, with NaN after every other value and -0.0 before 0.0.
        // For example, lefts 10 and 10 with tops 5 and 8 return a negative result at the top
        // comparison.
        int compare = Float.compare(firstBounds.left, secondBounds.left);
        if (compare != 0) {
            return compare;
        }
        int compare2 = Float.compare(firstBounds.top, secondBounds.top);
        if (compare2 != 0) {
            return compare2;
        }
        int compare3 = Float.compare(firstBounds.bottom, secondBounds.bottom);
        if (compare3 != 0) {
            return compare3;
        }
        return Float.compare(firstBounds.right, secondBounds.right);
    }
}
