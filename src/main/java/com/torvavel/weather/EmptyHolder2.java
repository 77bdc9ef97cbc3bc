/*
 * A final class with no fields or methods; it holds no behaviour.
 */
package com.torvavel.weather;

public final class EmptyHolder2 {}
