/*
 * Kotlin function type with nine parameters, P1 to P9, and result R; it declares no invoke method
 * of its own.
 */
package com.torvavel.weather;

import kotlin.Function;

public interface NineArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends Function<R> {
}
