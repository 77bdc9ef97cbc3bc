/*
 * Cache variant whose entries live in a LinkedHashMap, so iteration follows insertion order.
 */
package com.torvavel.weather;

import java.util.LinkedHashMap;

public final class OrderedCache extends BaseCache {
    public final LinkedHashMap entries = new LinkedHashMap();
}
