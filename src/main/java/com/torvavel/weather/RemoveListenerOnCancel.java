/*
 * A one-argument callback that ignores its argument and removes a registration from owner.z9CU.
 * Once that collection is empty, it resets owner.B9NE to 0.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RemoveListenerOnCancel extends Lambda implements Function1 {
   public final XsJNU owner;
   public final XsJNU.oCUgn<Object> registration;

   public RemoveListenerOnCancel(XsJNU owner, XsJNU.oCUgn<Object> registration) {
      super(1);
      this.owner = owner;
      this.registration = registration;
   }

   @Override
   public final Object invoke(Object cause) {
      XsJNU owner = this.owner;
      // The removal and the emptiness check both run under owner.v, so no code that also locks on
      // it can see a state between them.
      synchronized (owner.v) {
         owner.z9CU.remove(this.registration);
         // No listeners left: clear the pending flag.
         if (owner.z9CU.isEmpty()) {
            owner.B9NE.set(0);
         }
      }
      return Unit.INSTANCE;
   }
}
