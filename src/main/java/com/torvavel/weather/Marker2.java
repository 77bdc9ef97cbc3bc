/*
 * Marker interface with no methods; implementing it is its only use.
 */
package com.torvavel.weather;

public interface Marker2 {
}
