package com.torvavel.weather;

/**
 * AdTag implementation with no fields or methods of its own.
 */
public final class NoOpImpl implements AdTag {}
