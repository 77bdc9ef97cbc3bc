/*
 * Pairs an int count with an ArrayList, stored as given; the two are not checked against each
 * other.
 */
package com.torvavel.weather;

import java.util.ArrayList;

public final class IndexedList {
   public final int count;
   public final ArrayList items;

   public IndexedList(int count, ArrayList items) {
      this.count = count;
      this.items = items;
   }
}
