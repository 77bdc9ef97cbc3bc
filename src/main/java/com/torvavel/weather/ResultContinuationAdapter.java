/*
 * Turns a call that takes a throwable into one of two actions chosen by tag, and the type that
 * delegate must have depends on that tag.
 */
package com.torvavel.weather;

/**
 * tag 0 passes the throwable to a Callback delegate; any other tag resumes a CancellableContinuationImpl delegate
 * with UnitValue, dropping the throwable.
 */
public final class ResultContinuationAdapter extends com.torvavel.weather.ThrowableHandler {
   public final int tag;
   public final Object delegate;

   @Override
   public void handleException(final Throwable exception) {
      // A delegate whose type does not match its tag throws ClassCastException here.
      switch (this.tag) {
         case 0: {
            Callback onError = (Callback) this.delegate;
            onError.invoke(exception);
            break;
         }
         default: {
            kotlinx.coroutines.CancellableContinuationImpl output = (kotlinx.coroutines.CancellableContinuationImpl) this.delegate;
            UnitValue result = UnitValue.INSTANCE;
            output.resumeWith(result);
            break;
         }
      }
   }

   /**
    * Both branches do the same thing: the argument must be a Throwable, and the call returns
    * UnitValue.
    */
   @Override
   public Object invoke(final Object exception) {
      switch (this.tag) {
         case 0: {
            this.handleException((Throwable) exception);
            return UnitValue.INSTANCE;
         }
         default: {
            this.handleException((Throwable) exception);
            return UnitValue.INSTANCE;
         }
      }
   }

   /**
    * Arguments come in the order delegate then tag, the reverse of the field order.
    */
   public ResultContinuationAdapter(final Object delegate, final int tag) {
      this.tag = tag;
      this.delegate = delegate;
   }
}
