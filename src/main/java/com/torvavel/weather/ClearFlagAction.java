/*
 * Shared single-argument Kotlin function that takes a Composition, clears its pending-changes flag
 * if it is set, and returns Unit.
 */
package com.torvavel.weather;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearFlagAction extends Lambda implements Function1 {
   public static final ClearFlagAction INSTANCE = new ClearFlagAction(1);

   public ClearFlagAction(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object target) {
      // The argument must be a Composition; anything else fails the cast.
      Composition composition = (Composition) target;
      if (composition.hasPendingChanges()) {
         composition.setPendingChanges(false);
      }

      return Unit.INSTANCE;
   }
}
