/*
 * Each oCUgn call builds a new Jn0 around the same stored xd0 delegate.
 */
package com.torvavel.weather;

public final class ProviderWrapper<T> implements Ba<T> {
   public final xd0 delegate;

   public ProviderWrapper(xd0 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Jn0 oCUgn() {
      return new Jn0<>(this.delegate);
   }
}
