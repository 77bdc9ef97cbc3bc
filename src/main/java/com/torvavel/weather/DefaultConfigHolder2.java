/*
 * Holds a shared default Canvas2 built from an empty list and null.
 */
package com.torvavel.weather;

import kotlin.collections.EmptyList;

public final class DefaultConfigHolder2 {
    public static final Canvas2 DEFAULT_CONFIG = new Canvas2(EmptyList.INSTANCE, null);
}
