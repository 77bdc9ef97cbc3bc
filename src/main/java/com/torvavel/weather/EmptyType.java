/*
 * Declares a final class with no members beyond the implicit constructor.
 */
package com.torvavel.weather;

public final class EmptyType {}
