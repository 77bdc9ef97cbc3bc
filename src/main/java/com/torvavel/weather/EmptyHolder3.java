/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.torvavel.weather;

public final class EmptyHolder3 {}
