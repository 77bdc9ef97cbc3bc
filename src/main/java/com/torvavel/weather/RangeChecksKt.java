/*
 * Index checks for lists. checkIndex requires 0 <= index < size, and checkRangeBounds requires 0
 * <= fromIndex <= toIndex <= size. Each violation is sent to a private helper that throws with the
 * offending values in its message.
 */
package com.torvavel.weather;

import java.util.List;

public final class RangeChecksKt {
   private static final void throwFromIndexAfterTo(int fromIndex, int toIndex) {
      throw new IllegalArgumentException("Indices are out of order. fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
   }

   private static final void throwFromIndexNegative(int fromIndex) {
      throw new IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than 0.");
   }

   private static final void throwToIndexTooLarge(int toIndex, int size) {
      throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")");
   }

   private static final void throwIndexOutOfBounds(int index, int size) {
      throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
   }

   /**
    * For example, index 3 on a three-element list throws; an empty list rejects every index.
    */
   public static final void checkIndex(int index, List list) {
      int size = list.size();
      if (index < 0 || index >= size) {
         throwIndexOutOfBounds(index, size);
      }

   }

   public static final void checkRangeBounds(List<?> list, int fromIndex, int toIndex) {
      // Order is checked first, so (-1, -2) reports "out of order" rather than a negative index;
      // an empty range such as (2, 2) passes when 2 <= size.
      if (fromIndex > toIndex) {
         throwFromIndexAfterTo(fromIndex, toIndex);
      }

      if (fromIndex < 0) {
         throwFromIndexNegative(fromIndex);
      }

      // toIndex is exclusive, so toIndex equal to size is allowed.
      if (toIndex > list.size()) {
         throwToIndexTooLarge(toIndex, list.size());
      }

   }
}
