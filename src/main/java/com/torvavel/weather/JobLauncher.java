/*
 * Ties a coroutine job to a composition lifecycle. onRemembered launches the block in the scope,
 * first cancelling any job still held. onForgotten and onAbandoned cancel the held job with
 * CompositionLeftException and clear it.
 */
package com.torvavel.weather;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class JobLauncher implements CompositionObserver {
   public final Function2<JobScope, Continuation<? super UnitObject>, Object> block;
   public CoroutineJob job;
   public final ContextScope scope;

   public JobLauncher(CoroutineContext scope, Function2<? super JobScope, ? super Continuation<? super UnitObject>, ? extends Object> block) {
      this.block = (Function2<JobScope, Continuation<? super UnitObject>, Object>) (Function2) block;
      // The scope is built once here, so every launch from this object runs in it.
      this.scope = ScopeFactory.create(scope);
   }

   @Override
   public void onForgotten() {
      CoroutineJob current = this.job;
      if(current != null) {
         current.cancel(new CompositionLeftException());
      }

      // Clearing the field means a later onRemembered finds no old job to cancel.
      this.job = null;
   }

   @Override
   public void onRemembered() {
      CoroutineJob current = this.job;
      if(current != null) {
         // A job still present here was not ended by onForgotten or onAbandoned, so it is
         // cancelled before the new one starts.
         current.cancel(AdLoader2.createException("Old job was still running!", null));
      }

      Function2 launchBlock = this.block;
      // The returned job is kept so the lifecycle callbacks can cancel it.
      this.job = CoroutineLaunchers.launch(this.scope, null, null, launchBlock, 3);
   }

   @Override
   public void onAbandoned() {
      CoroutineJob current = this.job;
      if(current != null) {
         current.cancel(new CompositionLeftException());
      }

      this.job = null;
   }
}
