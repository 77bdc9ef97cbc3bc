/*
 * A marker interface with no members, parameterized by result type R.
 */
package com.torvavel.weather;

public interface ResultHolder<R> {}
