/*
 * Orders Composition objects by sortKey, and breaks ties with their hash codes.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;

public final class Comparators {
    public static final Comparator COMPARATOR = new Comparator() {
        @Override
        public final int compare(Object obj, Object obj2) {
            Composition composition1 = (Composition) obj;
            Composition composition2 = (Composition) obj2;
            int compare = Intrinsics.compare(composition1.sortKey, composition2.sortKey);
            // Equal sortKeys fall back to hashCode, so distinct entries with the same key usually
            // still get a nonzero order; equal hashes give 0.
            return compare == 0 ? Intrinsics.compare(composition1.hashCode(), composition2.hashCode()) : compare;
        }
    };
}
