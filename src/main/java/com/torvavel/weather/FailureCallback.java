package com.torvavel.weather;

public final class FailureCallback extends cD implements yp {
   public final yp<Object, Xl0> block;
   public final Object receiver;
   public final w8 continuation;

   public FailureCallback(yp<Object, Xl0> block, Object receiver, w8 continuation) {
      super(1);
      this.block = block;
      this.receiver = receiver;
      this.continuation = continuation;
   }

   @Override
   public final Object invoke(Object it) {
      // A non-null result is passed to continuation. The same constant is returned either way.
      Pl0 exception = Hr0.pYome(this.block, this.receiver, null);
      if (exception != null) {
         D8.oCUgn(this.continuation, exception);
      }
      return Xl0.oCUgn;
   }
}
