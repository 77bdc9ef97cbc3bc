package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

@TypeMarker2
public final class PairKey {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // null and other types never match. After that, only the Intrinsics.oCUgn checks decide.
      if (!(other instanceof PairKey)) {
         return false;
      }
      if (!Intrinsics.areEqual((Object) null, null)) {
         return false;
      }
      if (!Intrinsics.areEqual((Object) null, null)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
