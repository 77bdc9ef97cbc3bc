/*
 * An empty final class with no fields, methods or declared constructors.
 */
package com.torvavel.weather;

public final class PlaceholderTwo {
}
