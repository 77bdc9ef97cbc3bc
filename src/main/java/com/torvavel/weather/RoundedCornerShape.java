/*
 * Shape with four CornerSize corners whose equality and hash depend only on those corners. equals
 * compares topStart, topEnd, bottomEnd and bottomStart in that order and returns false at the
 * first mismatch, and hashCode combines the same four, so equal shapes hash alike.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class RoundedCornerShape extends CornerBasedShape {
   @Override
   public boolean equals(Object other) {
      boolean same;
      if(this == other) {
         same = true;
      } else {
         // null also fails this test, so equals(null) returns false.
         if(!(other instanceof RoundedCornerShape)) {
            return false;
         }

         same = Intrinsics.areEqual(this.topStart, ((RoundedCornerShape)other).topStart);
         if(!same) {
            return false;
         }

         same = Intrinsics.areEqual(this.topEnd, ((RoundedCornerShape)other).topEnd);
         if(!same) {
            return false;
         }

         same = Intrinsics.areEqual(this.bottomEnd, ((RoundedCornerShape)other).bottomEnd);
         if(!same) {
            return false;
         }

         same = Intrinsics.areEqual(this.bottomStart, ((RoundedCornerShape)other).bottomStart);
         if(!same) {
            return false;
         }
      }

      return same;
   }

   @Override
   public int hashCode() {
      // With corner hashes 1, 2, 3, 4 this gives ((1*31+2)*31+3)*31+4 = 31810; larger values wrap
      // on int overflow.
      int result = ((this.topStart.hashCode() * 31 + this.topEnd.hashCode()) * 31 + this.bottomEnd.hashCode()) * 31 + this.bottomStart.hashCode();
      return result;
   }

   @Override
   public String toString() {
      return "RoundedCornerShape(topStart = " + this.topStart + ", topEnd = " + this.topEnd + ", bottomEnd = " + this.bottomEnd + ", bottomStart = " + this.bottomStart + ")";
   }

   public RoundedCornerShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
      super(topStart, topEnd, bottomEnd, bottomStart);
   }
}
