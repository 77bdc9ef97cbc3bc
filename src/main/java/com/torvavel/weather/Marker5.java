/*
 * Declares an interface with no methods, usable as a type marker.
 */
package com.torvavel.weather;

public interface Marker5 {
}
