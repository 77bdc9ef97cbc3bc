/*
 * Coroutine that does not run when it is created. The constructor only builds the continuation for
 * the block, and onStart resumes that continuation with Unit through its interceptor.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.CoroutineContext;

public final class LazyCoroutine<T> extends ChainedLoader<T> {
   public final Resumable<UnitObject> continuation;

   public LazyCoroutine(CoroutineContext parentContext, Function2<? super CoroutineContextHolder, ? super Resumable<? super T>, ? extends Object> block) {
      super(parentContext, false);
      this.continuation = KeyFactory.create(this, this, block);
   }

   @Override
   public final void onStart() {
      Resumable<UnitObject> continuation = this.continuation;

      try {
         ResumeUtils.resumeCancellable(KeyFactory.intercepted(continuation), UnitObject.INSTANCE);
         return;
      } catch (Throwable e) {
         // If starting throws, the coroutine is first completed with the wrapped failure and the
         // exception is then rethrown, so the coroutine's own result also records the error.
         this.resumeWith(ExceptionUtils.wrap(e));
         throw e;
      }
   }
}
