/*
 * A one-argument callback that works under store.G5D on the state in store.v8nJV. That state and
 * its KeS key must both be non-null, or checkNotNull throws. It hands the value, along with the
 * state's W index, the key and the holder, to state.HDYaa.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SingleWriteAction extends Lambda implements Function1 {
   public final Dc0 store;

   public SingleWriteAction(Dc0 store) {
      super(1);
      this.store = store;
   }

   @Override
   public final Object invoke(Object value) {
      Dc0 store = this.store;
      synchronized (store.G5D) {
         Dc0.oCUgn state = store.v8nJV;
         Intrinsics.checkNotNull(state);
         tV key = state.KeS;
         Intrinsics.checkNotNull(key);
         int index = state.W;
         jP<Object> holder = state.HDYaa;
         // Create and register the holder on first use.
         if (holder == null) {
            holder = new jP<>(null);
            state.HDYaa = holder;
            state.oeTm.pYome(key, holder);
         }
         state.HDYaa(value, index, key, holder);
      }
      return Unit.INSTANCE;
   }
}
