/*
 * Empty abstract class with no fields, constructors or methods.
 */
package com.torvavel.weather;

public abstract class AbstractBase {}
