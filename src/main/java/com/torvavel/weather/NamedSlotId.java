/*
 * Pairs a fixed integer slot id with a name that stays mutable after construction.
 */
package com.torvavel.weather;

public final class NamedSlotId {
   public String name;
   public final int slotId;

   public NamedSlotId(int slotId) {
      this.slotId = slotId;
   }
}
