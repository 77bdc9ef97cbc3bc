/*
 * Marker interface with no members.
 */
package com.torvavel.weather;

public interface Tag2 {}
