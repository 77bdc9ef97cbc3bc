/*
 * Interface with no members, usable only as a type tag.
 */
package com.torvavel.weather;

public interface MarkerType {
}
