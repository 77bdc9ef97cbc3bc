/*
 * Empty AdTag implementation with no state or behaviour of its own.
 */
package com.torvavel.weather;

public final class NoOpMarker implements AdTag {}
