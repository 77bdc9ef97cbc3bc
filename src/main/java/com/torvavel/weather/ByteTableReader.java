package com.torvavel.weather;

import java.nio.ByteBuffer;

public class ByteTableReader {
   public ByteBuffer buffer;
   public int length;
   public int offset;
   public int position;

   public ByteTableReader() {
      // The shared WeatherUtils2 instance, of kind 20, is created on the first construction if
      // absent.
      if (WeatherUtils2.sInstance == null) {
         WeatherUtils2.sInstance = new WeatherUtils2(20);
      }

   }

   // Reads the short at offset + index, or 0 when index is not below length.
   public final int getShortAt(int index) {
      short value;
      // With length 4, index 6 returns 0 without touching the buffer.
      if (index < this.length) {
         value = this.buffer.getShort(this.offset + index);
      } else {
         value = 0;
      }

      return value;
   }
}
