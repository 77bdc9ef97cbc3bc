package com.torvavel.weather;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Marker interface that adds nothing beyond KMappedMarker.
 */
public interface Marker10 extends KMappedMarker {
}
