/*
 * Declares no methods, so any class can implement it without adding code.
 */
package com.torvavel.weather;

public interface MarkerInterface7 {
}
