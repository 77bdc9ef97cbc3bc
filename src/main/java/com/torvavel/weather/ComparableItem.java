/*
 * Memberless generic marker whose type parameter must be comparable to itself or a supertype.
 */
package com.torvavel.weather;

public interface ComparableItem<T extends Comparable<? super T>> {
}
