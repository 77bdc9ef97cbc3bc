/*
 * Function1 that ignores its argument and runs Hr0.pYome with block and receiver. When that
 * returns a non-null Pl0, it passes the Pl0 to D8.oCUgn with the stored continuation. It returns
 * Unit in every case.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FailureCallback extends Lambda implements Function1 {
   public final Function1<Object, Unit> block;
   public final Object receiver;
   public final w8 continuation;

   public FailureCallback(Function1<Object, Unit> block, Object receiver, w8 continuation) {
      super(1);
      this.block = block;
      this.receiver = receiver;
      this.continuation = continuation;
   }

   @Override
   public final Object invoke(Object it) {
      Pl0 exception = Hr0.pYome(this.block, this.receiver, null);
      // A null result skips the D8.oCUgn call entirely.
      if (exception != null) {
         D8.oCUgn(this.continuation, exception);
      }
      return Unit.INSTANCE;
   }
}
