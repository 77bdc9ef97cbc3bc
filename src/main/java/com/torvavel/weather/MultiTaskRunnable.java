/*
 * Runnable that selects one of five actions by kind; first and second hold that action's
 * arguments, cast to the types the branch expects. Kind 0 calls oCUgn on a fragment transition
 * object. Kind 1 passes an EditText view to a bN handler. Kind 2 invokes a callback. Kind 3 calls
 * a Vungle session method with a string. Any other kind adds a Facebook app event to its session
 * in a shared collection and then either calls G5D.W or schedules a delayed task.
 */
package com.torvavel.weather;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import java.util.concurrent.TimeUnit;

public final class MultiTaskRunnable implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;

   public MultiTaskRunnable(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            androidx.fragment.app.W.KeS transitionInfo = (androidx.fragment.app.W.HDYaa) this.first;
            androidx.fragment.app.PTblc.KeS operation = (androidx.fragment.app.PTblc.KeS) this.second;
            transitionInfo.oCUgn();
            if (Log.isLoggable("FragmentManager", 2)) {
               operation.toString();
            }
            return;
         }
         case 1: {
            View view = (View) this.first;
            bN handler = (bN) this.second;
            // The handler runs only when U8.KeS(bN.class) returns false, and any throwable is
            // handed to U8.oCUgn instead of propagating.
            if (!U8.KeS(bN.class)) {
               try {
                  // Views that are not EditText are ignored.
                  if (view instanceof EditText) {
                     handler.KeS(view);
                  }
               } catch (Throwable th) {
                  U8.oCUgn(th, bN.class);
               }
            }
            return;
         }
         case 2: {
            Br.KeS callback = (Br.KeS) this.first;
            callback.KeS();
            return;
         }
         case 3:
            com.vungle.ads.internal.session.b.a((com.vungle.ads.internal.session.b) this.first, (String) this.second);
            return;
         default: {
            com.facebook.appevents.oCUgn accessTokenAppId = (com.facebook.appevents.oCUgn) this.first;
            com.facebook.appevents.HDYaa appEvent = (com.facebook.appevents.HDYaa) this.second;
            if (!U8.KeS(com.facebook.appevents.G5D.class)) {
               try {
                  sx8 eventCollection = com.facebook.appevents.G5D.HDYaa_3;
                  // The lookup and the add both happen while holding the collection's monitor; if
                  // no session exists for the key, the event is not added.
                  synchronized (eventCollection) {
                     com.facebook.appevents.jH session = eventCollection.EA(accessTokenAppId);
                     if (session != null) {
                        session.oCUgn(appEvent);
                     }
                  }
                  // Unless the flush mode is EXPLICIT_ONLY, a count from W() above G5D.KeS calls
                  // G5D.W at once. For example, if the count is one more than KeS, G5D.W runs.
                  // Otherwise a delayed task is scheduled, but only when EA is null.
                  if (com.facebook.appevents.PpPU4.oCUgn.KeS() != com.facebook.appevents.v8nJV.KeS.EXPLICIT_ONLY
                        && com.facebook.appevents.G5D.HDYaa_3.W() > com.facebook.appevents.G5D.KeS) {
                     com.facebook.appevents.G5D.W(com.facebook.appevents.qar.EVENT_THRESHOLD);
                  } else if (com.facebook.appevents.G5D.EA == null) {
                     // While EA stays non-null, later runs do not schedule another 15-second task.
                     com.facebook.appevents.G5D.EA = com.facebook.appevents.G5D.W_2.schedule(com.facebook.appevents.G5D.oeTm,
                           15L, TimeUnit.SECONDS);
                  }
               } catch (Throwable th) {
                  U8.oCUgn(th, com.facebook.appevents.G5D.class);
               }
            }
            return;
         }
      }
   }
}
