/*
 * Runs `Fetcher` cleanups either on the calling thread or on the main thread. On the main thread
 * they are posted as messages with `what` 1 and handled by the nested `Callback`.
 */
package com.torvavel.weather;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainThreadDispatcher {
   public final Handler handler = new Handler(Looper.getMainLooper(), new MainThreadDispatcher.Callback());
   /**
    * The method is synchronized, so this flag matters only when a cleanup calls `dispatch` again
    * on the same thread. Such a nested call is posted to the main looper instead of recursing.
    */
   public boolean dispatching;

   // Runs the cleanup right away unless a dispatch is in progress or posting is forced
   public final synchronized void dispatch(Fetcher<?> fetcher, boolean forcePost) {
      if (!this.dispatching && !forcePost) {
         this.dispatching = true;
         fetcher.cleanup();
         this.dispatching = false;
      } else {
         // A posted cleanup runs later on the main thread, outside this lock.
         this.handler.obtainMessage(1, fetcher).sendToTarget();
      }

   }

   public static final class Callback implements Handler.Callback {
      @Override
      public final boolean handleMessage(Message message) {
         if (message.what == 1) {
            ((Fetcher)message.obj).cleanup();
            return true;
         } else {
            // Returning false lets the `Handler` go on to its own handling for any message that is
            // not type 1.
            return false;
         }
      }
   }
}
