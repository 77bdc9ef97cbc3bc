/*
 * Final class with no fields, constructors or methods of its own.
 */
package com.torvavel.weather;

public final class EmptyHolderA {
}
