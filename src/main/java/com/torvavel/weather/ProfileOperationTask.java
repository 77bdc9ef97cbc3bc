/*
 * Runnable that defers a single call. When run, it passes the stored operation code and
 * Serializable payload to oCUgn on the compiler's KeS field, on whatever thread executes it.
 */
package com.torvavel.weather;

import java.io.Serializable;

public final class ProfileOperationTask implements Runnable {
   public final androidx.profileinstaller.KeS profileCompiler;
   public final int operation;
   public final Serializable payload;

   public ProfileOperationTask(androidx.profileinstaller.KeS profileCompiler, int operation, Serializable payload) {
      this.profileCompiler = profileCompiler;
      this.operation = operation;
      this.payload = payload;
   }

   @Override
   public final void run() {
      this.profileCompiler.KeS.oCUgn(this.operation, this.payload);
   }
}
