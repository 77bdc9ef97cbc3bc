/*
 * Tracked filter that accepts a value only when it is Boolean false and applies to requests whose
 * conditions are enabled. Its getTracker returns type code 6.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class NotBooleanFilter extends TrackedFilter {
   public final int typeCode = 6;

   public NotBooleanFilter(StateTracker tracker) {
      super(tracker);
      Intrinsics.checkNotNullParameter(tracker, "tracker");
   }

   @Override
   public final boolean accepts(Object value) {
      // XOR with true negates; a null or non-Boolean value throws.
      return true ^ ((Boolean)value).booleanValue();
   }

   @Override
   public final boolean matchesRequest(Action3 request) {
      return request.conditions.enabled;
   }

   @Override
   public final int getTracker() {
      return this.typeCode;
   }
}
