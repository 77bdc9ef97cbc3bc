package com.torvavel.weather;

import java.util.List;

import kotlin.collections.EmptyList;

/** The cache items of the last parsed ad config (AdConfigManager.cache), for up to capacity ads per item. */
public final class CachedValue {
    public final int capacity;
    public List items = EmptyList.INSTANCE;

    public CachedValue(int capacity) {
        this.capacity = capacity;
    }

    public final void load(List items) {
        this.items = items;
    }
}
