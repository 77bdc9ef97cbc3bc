/*
 * Interface with no members of its own beyond Marker10.
 */
package com.torvavel.weather;

public interface ScopeMarker extends Marker10 {
}
