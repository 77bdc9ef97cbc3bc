/*
 * Extends Marker10 without adding any members of its own.
 */
package com.torvavel.weather;

public interface Renderable extends Marker10 {}
