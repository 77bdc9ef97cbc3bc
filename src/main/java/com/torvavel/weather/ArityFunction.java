/*
 * A ResultHolder that can also report how many arguments its function takes.
 */
package com.torvavel.weather;

public interface ArityFunction<R> extends ResultHolder<R> {
    int getArity();
}
