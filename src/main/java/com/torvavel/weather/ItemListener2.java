/*
 * Callbacks for a FragmentConsumer item being added or removed.
 */
package com.torvavel.weather;

public interface ItemListener2 {
   void onItemAdded(FragmentConsumer item);

   void onItemRemoved(FragmentConsumer item);
}
