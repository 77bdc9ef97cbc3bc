/*
 * Declares an empty class with no fields or methods.
 */
package com.torvavel.weather;

public class EmptyPlaceholder {
}
