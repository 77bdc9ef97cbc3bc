package com.torvavel.weather;

/**
 * Declares no fields or methods, so instances carry no state.
 */
public final class Marker {
}
