/*
 * Final subclass of FloatArraySet that adds no members of its own.
 */
package com.torvavel.weather;

public final class PlaceholderEl extends FloatArraySet {

}
