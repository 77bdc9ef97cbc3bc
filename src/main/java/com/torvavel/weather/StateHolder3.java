/*
 * Plain mutable holder: a count, elapsed milliseconds and a nested Details of labels, title,
 * depth, level and index range.
 */
package com.torvavel.weather;

public final class StateHolder3 {
    public int count = 0;
    public long elapsedMillis;
    public Details details = new Details();

    public static final class Details {
        public String label;
        public int depth;
        public int startIndex;
        public String title;
        public int level;
        public int endIndex;
    }

}
