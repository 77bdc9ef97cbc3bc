package com.torvavel.weather;

/**
 * Marker interface.
 */
public interface MarkerInterface6 {}
