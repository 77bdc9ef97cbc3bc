/*
 * A marker interface with no methods.
 */
package com.torvavel.weather;

public interface ReservedMarker {
}
