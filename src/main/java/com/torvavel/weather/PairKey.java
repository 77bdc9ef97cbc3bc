package com.torvavel.weather;

@nc
public final class PairKey {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // null and other types never match. After that, only the Py.oCUgn checks decide.
      if (!(other instanceof PairKey)) {
         return false;
      }
      if (!Py.oCUgn(null, null)) {
         return false;
      }
      if (!Py.oCUgn(null, null)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
