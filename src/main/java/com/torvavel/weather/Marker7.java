/*
 * Declares no members, so implementing it only tags a type.
 */
package com.torvavel.weather;

public interface Marker7 {
}
