/*
 * start increments and stop decrements the owner's activeCount by one each, so balanced pairs
 * leave the count unchanged.
 */
package com.torvavel.weather;

public final class RefCountToken implements Startable {
   public final RefCountOwner owner;

   public RefCountToken(RefCountOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void stop() {
      --this.owner.activeCount;
   }

   @Override
   public final void start() {
      ++this.owner.activeCount;
   }
}
