package com.torvavel.weather;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import java.util.List;
import java.util.Map;

/**
 * Returns the saved state map of the second argument, or null when that map is empty.
 */
public final class NonEmptyMapFilter extends Lambda implements Function2 {
    public static final NonEmptyMapFilter INSTANCE = new NonEmptyMapFilter(2);

    public NonEmptyMapFilter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        // The receiver must be a Filter or the cast throws, even though its value is never read.
        Filter filter = (Filter) receiver;
        Map<String, List<Object>> savedStateMap = ((ComposeCache) it).toSavedStateMap();
        // An empty map becomes null, so only non-empty maps are returned.
        if (!(!savedStateMap.isEmpty())) {
            savedStateMap = null;
        }
        return savedStateMap;
    }
}
