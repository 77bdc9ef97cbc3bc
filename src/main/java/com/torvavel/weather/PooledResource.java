/*
 * Fetcher wrapper that forwards data queries to the fetcher it wraps and is recycled through a
 * thread-safe pool created with size 20. While the instance is locked, cleanup() only marks it
 * recycled, and the next unlock() performs the real cleanup. When it is not locked, cleanup runs
 * and the instance returns to the pool at once.
 */
package com.torvavel.weather;

public final class PooledResource<Z> implements Fetcher<Z>, ObjectPools.Poolable {
   public static final ObjectPools.Pool POOL = ObjectPools.threadSafe(20, new ObjectPools.Factory() {
      @Override
      public final Object create() {
         return new PooledResource<>();
      }
   });
   public final StateVerifiers.Verifier verifier = new StateVerifiers.Verifier();
   public Fetcher<Z> wrapped;
   public boolean isLocked;
   public boolean isRecycled;

   public final synchronized void unlock() {
      this.verifier.throwIfRecycled();
      if (!this.isLocked) {
         // Calling unlock twice, or before any lock, throws.
         throw new IllegalStateException("Already unlocked");
      } else {
         this.isLocked = false;
         // Finishes a cleanup that was requested while the instance was locked.
         if (this.isRecycled) {
            this.cleanup();
         }

      }
   }

   @Override
   public final Class<Z> getDataClass() {
      return this.wrapped.getDataClass();
   }

   @Override
   public final synchronized void cleanup() {
      this.verifier.throwIfRecycled();
      this.isRecycled = true;
      if (!this.isLocked) {
         this.wrapped.cleanup();
         // Dropping the reference before release keeps a pooled instance from holding the old
         // fetcher; get and the other forwarding calls throw NullPointerException until a new one
         // is set.
         this.wrapped = null;
         POOL.release(this);
      }
   }

   @Override
   public final Z get() {
      return this.wrapped.get();
   }

   @Override
   public final int getPriority() {
      return this.wrapped.getPriority();
   }

   @Override
   public final StateVerifiers.Verifier getVerifier() {
      return this.verifier;
   }
}
