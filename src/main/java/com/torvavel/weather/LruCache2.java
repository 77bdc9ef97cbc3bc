/*
 * Holds a LinkedHashMap in access order, so each read moves its entry last.
 */
package com.torvavel.weather;

import java.util.LinkedHashMap;

public final class LruCache2<K, V> {
   public final LinkedHashMap<K, V> map = new LinkedHashMap<>(0, 0.75F, true);
}
