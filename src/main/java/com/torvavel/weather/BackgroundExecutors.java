package com.torvavel.weather;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutors {
   /**
    * Each executor has one thread and runs its tasks one at a time, in submission order.
    */
   public final ExecutorService ioExecutor = Executors.newSingleThreadExecutor();
   public final ExecutorService workExecutor = Executors.newSingleThreadExecutor();

   // Holds the shared instance, created when this holder class is first used.
   public static final class Holder {
      public static final BackgroundExecutors INSTANCE = new BackgroundExecutors();
   }
}
