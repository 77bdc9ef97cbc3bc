/*
 * Empty interface with no members, usable only as a type marker.
 */
package com.torvavel.weather;

public interface Marker6 {
}
