/*
 * Exposes a shared empty float array. The static initializer also builds an El from UO with a
 * capacity taken from V60, filling its long array and a float array of that capacity.
 */
package com.torvavel.weather;

public final class FloatConstants {

   public static final float[] emptyFloats;

   static {
      El map = new UO();
      int capacity = V60.EA(0);
      int maxCapacity;
      if (capacity > 0) {
         // A positive capacity becomes V60.W(capacity), raised to at least 7.
         maxCapacity = Math.max(7, V60.W(capacity));
      } else {
         maxCapacity = 0;
      }
      map.HDYaa = maxCapacity;
      long[] metadata;
      if (maxCapacity == 0) {
         metadata = V60.oCUgn;
      } else {
         // Allocates (maxCapacity + 15 & ~7) >> 3 words; for maxCapacity 7 that is (22 & ~7) >> 3
         // = 16 >> 3 = 2.
         metadata = new long[(maxCapacity + 15 & ~7) >> 3];
         iQpei.PTblc(metadata, -9187201950435737472L);
      }
      map.oCUgn = metadata;
      // Mark the slot after the last one as the end of the table.
      int slotWord = maxCapacity >> 3;
      long word = metadata[slotWord];
      long mask = 255L << ((maxCapacity & 7) << 3);
      metadata[slotWord] = word & ~mask | mask;
      map.KeS = new float[maxCapacity];
      emptyFloats = new float[0];
   }
}
