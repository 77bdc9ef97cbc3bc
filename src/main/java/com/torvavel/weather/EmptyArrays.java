/*
 * Holds one shared, zero-length long array for callers that need an empty one.
 */
package com.torvavel.weather;

public final class EmptyArrays {
  public static final long[] EMPTY_LONGS;

  static {
    new LongCollection(0);
    EMPTY_LONGS = new long[0];
  }
}
