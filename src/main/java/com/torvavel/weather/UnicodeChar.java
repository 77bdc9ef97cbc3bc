package com.torvavel.weather;

public final class UnicodeChar extends CharRange {
   public static final int ZERO;

   static {
      ZERO = 0;
      new UnicodeChar();
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof UnicodeChar) {
         boolean equal;
         if (ArgumentChecksKt.compare(1, this.start) > 0 && ArgumentChecksKt.compare(1, ((UnicodeChar)other).start) > 0) {
            equal = true;
         } else {
            equal = this.start == ((UnicodeChar)other).start;
         }

         return equal;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return ArgumentChecksKt.compare(1, this.start) > 0 ? -1 : 31 + this.start;
   }

   @Override
   public final String toString() {
      return "\u0001.." + this.start;
   }
}
