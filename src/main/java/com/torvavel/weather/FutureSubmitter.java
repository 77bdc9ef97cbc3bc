/*
 * Static helpers that pass a task to zzc, zzb or zza on the given zzhcg instance and return the
 * Future that call produces.
 */
package com.torvavel.weather;

import com.google.android.gms.internal.ads.zzhcg;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class FutureSubmitter {
   public static Future submitCallable(final zzhcg instance, Callable task) {
      return instance.zzc(task);
   }

   public static Future submitRunnableWithResult(final zzhcg instance, Runnable task, Object result) {
      return instance.zzb(task, result);
   }

   public static Future submitRunnable(final zzhcg instance, Runnable task) {
      return instance.zza(task);
   }
}
