/*
 * Resume point for a suspended receive on a ChannelQueue. invokeSuspend stores the result, sets
 * the sign bit of label and calls receiveOnNoWaiter again with itself as the continuation.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

@DebugInfo(
   c = "kotlinx.coroutines.channels.BufferedChannel",
   f = "BufferedChannel.kt",
   l = 3064,
   m = "receiveCatchingOnNoWaiterSuspend-GKJJFZk"
)
public final class ReceiveCatchingContinuation2 extends ContinuationImpl {
   public final ChannelQueue<Object> channel;
   public int label;
   public Object result;

   public ReceiveCatchingContinuation2(ChannelQueue channel, ContinuationImpl completion) {
      super(completion);
      this.channel = channel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      AtomicLongFieldUpdater updater = ChannelQueue.longFieldUpdater;
      Object received = this.channel.receiveOnNoWaiter(null, 0, 0L, this);
      // COROUTINE_SUSPENDED goes straight back so the caller stays suspended; any other value is
      // wrapped in a ChannelResult.
      if (received == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return received;
      }

      return new ChannelResult<>(received);
   }
}
