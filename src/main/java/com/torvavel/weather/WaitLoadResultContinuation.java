/*
 * A Kotlin coroutine continuation for the suspending `awaitCallback` on a bidding ad loader. On
 * resume it marks the label and re-enters that call with this continuation.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@TraceMetadata(
   c = "com.lanlador.manager.cbidding.CustomBiddingAdManager",
   f = "CustomBiddingAdManager.kt",
   l = {681},
   m = "waitLoadResult-0E7RQCE"
)
public final class WaitLoadResultContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final BiddingAdLoader owner;

   public WaitLoadResultContinuation(BiddingAdLoader owner, ContinuationImpl $super) {
      super($super);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.awaitCallback(null, null, this);
      // The suspension marker is returned unchanged so the caller stays suspended. Any other
      // outcome is wrapped in a `ResultWrapper`.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultWrapper<>(outcome);
   }
}
