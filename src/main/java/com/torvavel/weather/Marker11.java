/*
 * Empty marker interface; implementing it adds no behavior.
 */
package com.torvavel.weather;

public interface Marker11 {
}
