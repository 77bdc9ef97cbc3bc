package com.torvavel.weather;

import java.util.HashMap;

/**
 * Color connectors already built, keyed by source id in bits 0..5 and target id in bits 6..11.
 */
public final class ConnectorCache {
    public static final HashMap<Integer, Object> CACHE = new HashMap<>();
}
