package com.torvavel.weather;

public final class PackedStateBits {

   public static final int initialIndex;
   public static final long initialState;

   static {
      initialIndex = 0;
      long zero = 0;
      // All 15-bit fields are zero and only the top bit is set, giving 0x8000000000000000.
      initialState = zero << 45 | (zero << 15 | zero | zero << 30) | 0x8000000000000000L;
   }

   public static final class Chunks {
      /** Reads the 15-bit field at the given position of a packed state. */
      public static final int extractChunk(int position, long state) {
         int index = PackedStateBits.initialIndex;
         // Example: position 2 reads bits 30–44. The mask drops any sign bits the shift carries
         // in.
         return (int) (state >> position * 15) & 0x7fff;
      }
   }
}
