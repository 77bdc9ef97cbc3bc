/*
 * Declares an empty abstract base class with no members or behavior.
 */
package com.torvavel.weather;

public abstract class BaseMarker {}
