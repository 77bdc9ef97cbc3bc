/*
 * Empty final class with no fields or methods.
 */
package com.torvavel.weather;

public final class EmptyMarker5 {
}
