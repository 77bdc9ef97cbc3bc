/*
 * Wraps a Q7 under a fixed w8 that getContext returns, and forwards every resumeWith to the
 * wrapped object unchanged. getCallerFrame exposes the wrapped object only when it also implements
 * M8, otherwise null.
 */
package com.torvavel.weather;

public final class DelegatedContinuation<T> implements Q7<T>, M8 {
   public final Q7<T> delegate;
   public final w8 context;

   public DelegatedContinuation(Q7<? super T> delegate, w8 context) {
      this.delegate = (Q7<T>) delegate;
      this.context = context;
   }

   @Override
   public final M8 getCallerFrame() {
      M8 frame;
      if (this.delegate instanceof M8) {
         frame = (M8) this.delegate;
      } else {
         frame = null;
      }

      return frame;
   }

   @Override
   public final w8 getContext() {
      return this.context;
   }

   @Override
   public final void resumeWith(Object result) {
      this.delegate.resumeWith(result);
   }
}
