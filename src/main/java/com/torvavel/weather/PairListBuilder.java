/*
 * Function0 with two behaviours selected by kind. Kind 0 walks the BC entries in an EW's list and
 * passes each to QO.oCUgn with a uP sized to that list. Each entry goes in under either its bare
 * hash or an HA of hash and key, and the uP is finally wrapped in a QO. Any other kind invokes the
 * CallbackHolder's mCallback and returns Unit.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class PairListBuilder extends Lambda implements Function0 {
   public final int kind;
   public final Object source;

   public PairListBuilder(Object source, int kind) {
      super(0);
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            EW pending = (EW) this.source;
            int size = pending.oCUgn.size();
            // The capacity comes from the list size before any entry is added.
            uP map = new uP<>(size);
            ArrayList entries = pending.oCUgn;
            int count = entries.size();

            for (int index = 0; index < count; index++) {
               BC entry = (BC) entries.get(index);
               Object key = entry.KeS;
               int hash = entry.oCUgn;
               // For example, an entry with hash 7 and a null key goes in under Integer 7, while
               // the same hash with key "a" goes in under HA(7, "a").
               QO.oCUgn(map, key != null ? new HA(Integer.valueOf(hash), entry.KeS) : Integer.valueOf(hash), entry);
            }

            return new QO<>(map);
         }
         default: {
            Lambda callback = ((CallbackHolder) this.source).mCallback;
            // An unset mCallback throws UninitializedPropertyAccessException, so the throw null
            // that follows is never reached.
            if (callback == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mCallback");
               throw null;
            }
            ((Function0) callback).invoke();
            return Unit.INSTANCE;
         }
      }
   }
}
