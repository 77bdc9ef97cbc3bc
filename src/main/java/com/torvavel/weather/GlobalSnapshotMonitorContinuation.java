/*
 * Holds the saved state of the suspend function globalSnapshotMonitor, so that it can pause at a
 * suspension point and later resume where it stopped.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import java.util.concurrent.atomic.AtomicBoolean;

@DebugMetadata(
   c = "androidx.glance.session.GlobalSnapshotManagerKt",
   f = "GlobalSnapshotManager.kt",
   l = {89},
   m = "globalSnapshotMonitor"
)
public final class GlobalSnapshotMonitorContinuation extends ContinuationWrapper {
   public Object rawResult;
   public int resultFlags;

   // Locals that must survive a suspension are kept in these fields between resumptions.
   public AtomicBoolean isRunning;
   public ObserverHandle observerHandle;
   public SignalChannel channel;
   public SignalIterator iterator;

   public GlobalSnapshotMonitorContinuation() {
      super(null);
      if (true) {
         throw null;
      }
   }

   public GlobalSnapshotMonitorContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Store the result, mark the resumption and re-enter the suspend function.
      this.rawResult = result;
      // The OR leaves the other bits of resultFlags intact and adds only the sign bit.
      this.resultFlags |= Integer.MIN_VALUE;
      return GlobalSnapshotManagerKt.globalSnapshotMonitor(this);
   }
}
