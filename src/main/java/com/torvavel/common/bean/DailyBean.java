/*
 * Immutable title-and-rank pair whose natural order sorts by rank, lowest first.
 */
package com.torvavel.common.bean;

public class DailyBean implements Comparable<DailyBean>{

    public DailyBean(String title, int rank) {
        this.rank = rank;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getRank() {
        return rank;
    }

    public final String title;
    public final int rank;

    @Override
    public int compareTo(DailyBean o) {
        // For example, rank 3 against rank 5 gives -2, so the rank-3 bean sorts first.
        return getRank() - o.getRank();
    }
}
