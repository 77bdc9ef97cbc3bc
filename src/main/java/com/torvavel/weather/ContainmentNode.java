/*
 * Holds an index, optional min/max bounds and left/right neighbour links. It reports membership by
 * asking whether its owner list holds this instance.
 */
package com.torvavel.weather;

import java.util.ArrayList;

public final class ContainmentNode implements MembershipCheck {
   public final int index;
   public final ArrayList owner;
   public Float minValue;
   public Float maxValue;
   public NeighborNode leftNeighbor;
   public NeighborNode rightNeighbor;

   public ContainmentNode(int index, ArrayList owner) {
      this.index = index;
      this.owner = owner;
      this.minValue = null;
      this.maxValue = null;
      this.leftNeighbor = null;
      this.rightNeighbor = null;
   }

   @Override
   public final boolean isContained() {
      // The class does not override equals, so contains matches by identity, and it scans the list
      // in linear time.
      return this.owner.contains(this);
   }
}
