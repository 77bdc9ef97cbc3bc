package com.torvavel.weather;

/**
 * Carries no fields or methods.
 */
public final class EmptyMarker {}
