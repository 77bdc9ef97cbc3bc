/*
 * Empty interface declaring no methods; implementing it adds no behaviour.
 */
package com.torvavel.weather;

public interface MarkerInterface4 {
}
