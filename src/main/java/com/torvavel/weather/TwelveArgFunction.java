/*
 * Twelve-parameter function type returning R, adding nothing to ResultHolder.
 */
package com.torvavel.weather;

public interface TwelveArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R> extends ResultHolder<R> {
}
