package com.torvavel.weather;

/** AdManager.strategy: while tracker is set, the first ten shows of each ad kind are logged as numbered events. */
public final class AdShowStrategy {
    public Object tracker;
}
