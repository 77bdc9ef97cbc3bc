/*
 * Holds default constants; the long is computed once by TimeUtil.encode.
 */
package com.torvavel.weather;

public final class Defaults {

    public static final int DEFAULT_INT = 0;
    public static final long DEFAULT_LONG = TimeUtil.encode(0, 0, 5);
}
