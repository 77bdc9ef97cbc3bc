/*
 * A generic interface with no members beyond those it inherits from Sl<T>.
 */
package com.torvavel.weather;

public interface TypedValueSource<T> extends Sl<T> { }
