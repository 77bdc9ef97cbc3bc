/*
 * Empty interface: implementing it adds no methods, only a type.
 */
package com.torvavel.weather;

public interface Marker {}
