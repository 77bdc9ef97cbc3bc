/*
 * Marker AdTag implementation with no members or state of its own.
 */
package com.torvavel.weather;

public final class NoOpListener2 implements AdTag {
}
