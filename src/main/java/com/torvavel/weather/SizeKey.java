/*
 * Wraps a long that packs width in the upper 32 bits and height in the lower 32, with value-based
 * equality, hashing and "width x height" text.
 */
package com.torvavel.weather;

/** Packing class to store two integers in a long. */
public final class SizeKey {
  public final long value;

  public SizeKey(long value) {
    this.value = value;
  }

   public static String formatSize(long value) {
    // For example, 0x0000028000000168L formats as "640 x 360".
    return (int) (value >> 32) + " x " + (int) value; // width x height
  }

  public static final boolean equalValues(long first, long second) {
    return first == second;
  }

  public static boolean equalsBoxed(long value, Object other) {
    if (!(other instanceof SizeKey)) {
      return false;
    }
    return value == ((SizeKey) other).value;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof SizeKey)) {
      return false;
    }

    return ((SizeKey)obj).value == value;
  }

  @Override
  public final int hashCode() {
    // Folds the high and low halves together with XOR, matching Long.hashCode.
    return (int) (value ^ (value >>> 32));
  }

  @Override
  public final String toString() {
    return formatSize(value);
  }
}
