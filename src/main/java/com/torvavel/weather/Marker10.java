package com.torvavel.weather;

/**
 * Marker interface that adds nothing beyond Iterable_Marker.
 */
public interface Marker10 extends Iterable_Marker {
}
