package com.torvavel.weather;

import android.os.Looper;

public final class MainThreadId {

   /** Id of the main thread, or -1 when it could not be read. */
   public static final long mainThreadId;

   static {
      long id = -1L;
      try {
         // Any exception here leaves the -1 default.
         id = Looper.getMainLooper().getThread().getId();
      } catch (Exception e) {
      }
      mainThreadId = id;
   }
}
