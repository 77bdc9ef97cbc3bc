package com.torvavel.weather;

/**
 * An empty marker interface; implementing it adds no methods or behavior.
 */
public interface ServiceMarker {
}
