/*
 * ReusableContent opens a group keyed -511989831 on composer and folds change flags for holder,
 * modifier and content into dirty. When Azx reports no work, YkRu skips the body. Otherwise it
 * creates or reuses a node and writes holder, the MB8R map, content, the R7leA reference, the
 * g5-processed modifier and the key hash into it. When ju2Q is false, it also registers a
 * Function0 remembered per holder. Finally it stores an Hf0 built from the same arguments in the
 * scope returned by lKY.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ReusableContentKt {
   public static final Object reusedSlotId = new Object() {
      @Override
      public final String toString() {
         return "ReusedSlotId";
      }
   };

   public static final void ReusableContent(If0 holder, IN modifier, Function2 content, i5 composer, int parameters) {
      n5 composerImpl = composer.G5D(-511989831);
      int dirty;
      // When both bits of 6 are clear in parameters, holder's slot gets 4 if LJ(holder) is true
      // and 2 if false; otherwise parameters is taken as is.
      if ((parameters & 6) == 0) {
         dirty = (composerImpl.LJ(holder) ? 4 : 2) | parameters;
      } else {
         dirty = parameters;
      }

      // Same scheme for modifier in the bits of 48, giving 32 or 16, and below for content in the
      // bits of 384, giving 256 or 128.
      if ((parameters & 48) == 0) {
         dirty |= composerImpl.UDGDM(modifier) ? 32 : 16;
      }

      if ((parameters & 384) == 0) {
         dirty |= composerImpl.LJ(content) ? 256 : 128;
      }

      // 147 masks bit 1 and the low bit of each slot (2, 16, 128). The second argument is false
      // only when all three low bits are set and bit 1 is clear: dirty 146 gives false, while 148,
      // where holder gave 4, gives true.
      if (composerImpl.Azx(dirty & 1, (dirty & 147) != 146)) {
         int compositeKeyHash = composerImpl.R7leA;
         n5.KeS localMap = composerImpl.MB8R();
         IN materializedModifier = g5.KeS(composerImpl, modifier);
         LW parentReference = composerImpl.R7leA();
         JD.oCUgn nodeFactory = JD.s4;
         composerImpl.G();
         // Create the node when inserting, otherwise reuse the current one.
         if (composerImpl.VQ) {
            composerImpl.b(nodeFactory);
         } else {
            composerImpl.v();
         }

         // Each q3.LJ writes one value under its key; holder is stored under its own HDYaa, and
         // its W and EA carry the map and content.
         q3.LJ(composerImpl, holder.HDYaa, holder);
         q3.LJ(composerImpl, holder.W, localMap);
         q3.LJ(composerImpl, holder.EA, content);
         q3.LJ(composerImpl, e5.oCUgn.W_2, parentReference);
         q3.LJ(composerImpl, e5.oCUgn.HDYaa_3, materializedModifier);
         e5.oCUgn.oCUgn setKeyHash = e5.oCUgn.oeTm;
         // Rewritten when inserting, or when the value PTblc returns differs from
         // compositeKeyHash.
         if (composerImpl.VQ || !Intrinsics.areEqual(composerImpl.PTblc(), compositeKeyHash)) {
            Pz.oeTm(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
         }

         composerImpl.AtSK(true);
         // Both branches open a group with their own key and close it with AtSK(false); only the
         // branch taken when ju2Q is false registers the effect.
         if (!composerImpl.ju2Q()) {
            composerImpl.bM(-26326018);
            boolean changed = composerImpl.LJ(holder);
            Object cached = composerImpl.PTblc();
            // A new Gf0 is built only when holder changed or the stored value equals
            // i5.oCUgn.oCUgn; CwFC stores it so the next pass can reuse it.
            if (changed || cached == i5.oCUgn.oCUgn) {
               cached = new Gf0(holder);
               composerImpl.CwFC(cached);
            }

            Function0 effect = (Function0) cached;
            Ed ignored = yh.oCUgn_4;
            composerImpl.fXLg(effect);
            composerImpl.AtSK(false);
         } else {
            composerImpl.bM(-26267397);
            composerImpl.AtSK(false);
         }
      } else {
         composerImpl.YkRu();
      }

      // lKY may return null, and then no Hf0 is stored.
      I10 scope = composerImpl.lKY();
      if (scope != null) {
         scope.W = new Hf0(holder, modifier, content, parameters);
      }
   }
}
