package com.torvavel.weather;

/** Load status of a news page: 1 while loading, 3 when the load failed. */
public final class PageStatus {
    public int status;
}
