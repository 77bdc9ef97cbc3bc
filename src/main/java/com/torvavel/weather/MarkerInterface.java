/*
 * Declares no members, so implementing it adds only a type.
 */
package com.torvavel.weather;

public interface MarkerInterface {
}
