/*
 * At class load, builds a table of color transforms between two transition states, keyed by a
 * packed pair of state ids.
 */
package com.torvavel.weather;

public final class TransitionTables {

    public static final ArrayDeque2<ColorTransform> TRANSITIONS;
    static {
        final TransitionState primary = States.PRIMARY;
        final TransitionState secondary = States.SECONDARY;
        ColorTransform ColorTransform1 = new IdentityColorTransform(primary, primary, 1);
        ColorTransform ColorTransform2 = new ColorTransform(primary, secondary, 0);
        ColorTransform ColorTransform3 = new ColorTransform(secondary, primary, 0);
        final ArrayDeque2 emptyHolder = Holder.EMPTY;
        // Only three of the four state pairs get an entry; secondary to secondary has none.
        ArrayDeque2 map = new ArrayDeque2();
        // Keys pack two state ids as (second << 6) | first.
        final ColorTransform value = ColorTransform1;
        final int primaryId = primary.id;
        int i = primaryId << 6 | primaryId;
        map.put(i, value);
        // If primary.id were 1 and secondary.id were 2, the keys would be 65 for primary to
        // primary, 129 for primary to secondary, and 66 for secondary to primary. Packing stays
        // unique only while ids fit in 6 bits (0–63).
        i = (secondary.id << 6) | primary.id;
        map.put(i, ColorTransform2);
        i = (primary.id << 6) | secondary.id;
        map.put(i, ColorTransform3);
        TRANSITIONS = map;
    }
}
