package com.torvavel.weather;

import android.util.TypedValue;

public final class TypedValueCache {
    public final ArrayDeque2<TypedValue> typedValues = new ArrayDeque2<>();

    /**
     * Holds this instance's lock so clearing doesn't interleave with other blocks synchronized on
     * the same cache.
     */
    public final void clear() {
        synchronized (this) {
            this.typedValues.clear();
            UnitObject unitObject = UnitObject.INSTANCE;
        }
    }
}
