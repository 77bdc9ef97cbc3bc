/*
 * Holds a nested marker interface tagged with TypeTag; neither declares any members.
 */
package com.torvavel.weather;

public interface MarkerAnnotations {

    @TypeTag
    interface KeepMarker {
    }
}
