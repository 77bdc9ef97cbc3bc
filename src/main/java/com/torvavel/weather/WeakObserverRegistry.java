/*
 * Holds observers as weak references grouped by Integer key, so being registered here does not
 * keep them alive.
 */
package com.torvavel.weather;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

public final class WeakObserverRegistry {
    public HashMap<Integer, HashSet<WeakReference<Object>>> observers;
}
