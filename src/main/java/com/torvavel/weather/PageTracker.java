package com.torvavel.weather;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages (screen classes) that are open: a page starts in its onCreate and ends in its
 * onDestroy.
 */
public final class PageTracker {
    public static final List<Class<?>> pages = new ArrayList<>();

    public static void onPageStart(Class<?> page) {
        pages.add(page);
    }

    public static void onPageEnd(Class<?> page) {
        pages.remove(page);
    }
}
