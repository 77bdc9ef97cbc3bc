/*
 * Adapts a ScheduledFuture to DisposableHandle. dispose cancels the future without interrupting a
 * task already running, and toString shows the wrapped future.
 */
package com.torvavel.weather;

import kotlinx.coroutines.DisposableHandle;
import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureHandle implements DisposableHandle {
   public final ScheduledFuture future;

   public ScheduledFutureHandle(ScheduledFuture future) {
      this.future = future;
   }

   @Override
   public final void dispose() {
      this.future.cancel(false);
   }

   @Override
   public final String toString() {
      return (new StringBuilder()).append("DisposableFutureHandle[").append(this.future).append(']').toString();
   }
}
