/*
 * Declares an empty interface with no methods, used only as a marker type.
 */
package com.torvavel.weather;

public interface MarkerInterface5 {
}
