/*
 * A single shared Comparator that sorts Composition objects by descending priority and breaks ties
 * by ascending hashCode().
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    public static final PriorityComparator INSTANCE = new PriorityComparator();

    // Higher priority first, ties ordered by hash code
    @Override
    public final int compare(Object first, Object second) {
        Composition firstComposition = (Composition) first;
        Composition secondComposition = (Composition) second;
        // Arguments are swapped to get descending order: priorities 5 and 2 give compare(2, 5) =
        // -1, so the priority-5 item sorts first.
        int compareInts = Intrinsics.compare(secondComposition.priority, firstComposition.priority);
        return compareInts == 0 ? Intrinsics.compare(firstComposition.hashCode(), secondComposition.hashCode()) : compareInts;
    }
}
