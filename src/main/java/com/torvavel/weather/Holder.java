/*
 * Exposes one shared static `MutableIntObjectMap`, created with initial capacity 0.
 */
package com.torvavel.weather;

import androidx.collection.MutableIntObjectMap;

public final class Holder {
   public static final MutableIntObjectMap EMPTY = new MutableIntObjectMap<>(0);
}
