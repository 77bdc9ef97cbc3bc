/*
 * Declares an empty abstract base type that has no members.
 */
package com.torvavel.weather;

public abstract class AbstractMarker {}
