/*
 * When the class is initialized, it sets `DEFAULT_FLAGS` to 0 and calls
 * `NativeLibLoader.tagWithPrefix` once with "ConstraintTrkngWrkr".
 */
package com.torvavel.weather;

public final class WorkerTags {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
      NativeLibLoader.tagWithPrefix("ConstraintTrkngWrkr");
   }
}
