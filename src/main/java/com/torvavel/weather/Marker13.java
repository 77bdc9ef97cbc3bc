/*
 * Adds no members of its own; it only extends DrawingContext.
 */
package com.torvavel.weather;

public interface Marker13 extends DrawingContext {
}
