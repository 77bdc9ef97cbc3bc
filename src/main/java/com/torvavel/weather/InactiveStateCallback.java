/*
 * A Function0 bound to a Jm receiver; invoke runs target.KeS when target.PpPU4 is null or target.W
 * reports Um.Inactive, and returns Unit either way.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class InactiveStateCallback extends Xp implements Function0 {
   public InactiveStateCallback(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      Jm target = (Jm) this.receiver;
      if (target.PpPU4 == null || target.W.fesu() == Um.Inactive) {
         target.KeS.invoke();
      }

      return Unit.INSTANCE;
   }
}
