/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package com.torvavel.weather;

public interface AdTag {
}
