/*
 * Empty generic class; P is declared but used by no member.
 */
package com.torvavel.weather;

public final class TypeHolder<P> {
}
