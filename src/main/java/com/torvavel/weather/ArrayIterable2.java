/*
 * Presents the array stored in a SwitchTask's payload as an Iterable of IndexedEntry items. Each
 * iterator() call casts the payload to Object[] and builds a new IndexedIterator over
 * DataStores.wrapArray of it.
 */
package com.torvavel.weather;

import java.util.Iterator;

public final class ArrayIterable2<T> implements Iterable<IndexedEntry<? extends T>>, CharIterable {
   public final SwitchTask source;

   public ArrayIterable2(SwitchTask source) {
      this.source = source;
   }

   @Override
   public final Iterator<IndexedEntry<? extends T>> iterator() {
      return (Iterator) (new IndexedIterator<>(DataStores.wrapArray((Object[]) this.source.payload)));
   }
}
