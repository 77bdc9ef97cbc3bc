/*
 * Concrete IntTriple subclass that adds no fields or behaviour of its own.
 */
package com.torvavel.weather;

public final class IntTripleImpl extends IntTriple {
}
