/*
 * Declares an interface with no members that types can implement as a marker.
 */
package com.torvavel.weather;

public interface Marker4 {
}
