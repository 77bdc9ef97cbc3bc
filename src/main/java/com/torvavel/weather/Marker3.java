/*
 * Empty interface with no members, so implementing it adds no behaviour.
 */
package com.torvavel.weather;

public interface Marker3 {
}
