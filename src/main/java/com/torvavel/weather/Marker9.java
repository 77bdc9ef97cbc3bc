/*
 * Empty interface with no methods, usable only as a type tag.
 */
package com.torvavel.weather;

public interface Marker9 {
}
