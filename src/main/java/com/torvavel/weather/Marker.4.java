package com.torvavel.weather;

/**
 * Empty interface: it adds no members, only a type to check against.
 */
public interface Marker {}
