/*
 * Mutable entry holding a timestamp, name, priority, display text and score. The display text
 * starts as "NaN", and score and rank start at -1.
 */
package com.torvavel.weather;

public final class RankedEntry implements Comparable {
    public long timestamp;
    public String name;
    public String displayValue = "NaN";
    public int priority;
    public double score = -1.0d;
    public int rank = -1;

    public RankedEntry(long timestamp, String name, int priority) {
        this.timestamp = timestamp;
        this.name = name;
        this.priority = priority;
    }

    @Override
    public int compareTo(Object other) {
        RankedEntry otherItem = (RankedEntry) other;
        // Entries sort ascending by rank only; for example, rank 2 against rank 5 gives -3, and
        // priority and score play no part.
        return this.rank - otherItem.rank;
    }

    public RankedEntry() {
    }
}
