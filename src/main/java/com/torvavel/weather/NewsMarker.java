package com.torvavel.weather;

/**
 * Marker interface with no members. It carries only its annotation.
 */
@MarkerAnnotation
public interface NewsMarker {

}
