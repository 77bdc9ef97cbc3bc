package com.torvavel.weather;

/**
 * One row of the life-indices card: its icon and its text.
 */
public final class IndexItem {
    public int icon;
    public String title;

    public IndexItem(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}
