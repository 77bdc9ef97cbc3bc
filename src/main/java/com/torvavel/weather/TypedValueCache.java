/*
 * Keeps a deque of TypedValue objects, and clear empties it while holding this object's monitor.
 */
package com.torvavel.weather;

import kotlin.collections.ArrayDeque;
import android.util.TypedValue;

public final class TypedValueCache {
    public final ArrayDeque<TypedValue> typedValues = new ArrayDeque<>();

    public final void clear() {
        synchronized (this) {
            this.typedValues.clear();
            UnitObject unitObject = UnitObject.INSTANCE;
        }
    }
}
