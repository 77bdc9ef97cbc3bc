package com.torvavel.weather;

/**
 * Has no fields or methods, so every instance is interchangeable and carries no state.
 */
public final class EmptyMarker {}
