package com.torvavel.weather;

/**
 * Declares no members, so implementing it adds no methods.
 */
public interface Marker {}
