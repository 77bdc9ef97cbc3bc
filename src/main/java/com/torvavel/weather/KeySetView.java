/*
 * Live set view over the keys of a BackingMap. Queries, iteration, size and removals act directly
 * on the map, and add and addAll always throw UnsupportedOperationException. Every removing method
 * calls ensureMutable on the map first.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;

public final class KeySetView<E> extends SizedSet<E> {
   public final BackingMap<E, ?> map;

   public KeySetView(BackingMap<E, ?> backing) {
      super();
      Intrinsics.checkNotNullParameter(backing, "backing");
      this.map = backing;
   }

   @Override
   public boolean add(E element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean addAll(Collection<? extends E> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      throw new UnsupportedOperationException();
   }

   @Override
   public void clear() {
      // Clearing the view empties the whole backing map, including its values.
      this.map.clear();
   }

   @Override
   public boolean contains(Object element) {
      return this.map.containsKey(element);
   }

   @Override
   public boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public Iterator<E> iterator() {
      BackingMap<E, ?> backing = this.map;
      backing.getClass();
      return new BackingMap.KeysIterator<>(backing);
   }

   @Override
   public int computeSize() {
      // The size is read straight from the map's length field.
      return this.map.length;
   }

   @Override
   public boolean remove(Object element) {
      BackingMap<E, ?> backing = this.map;
      // The mutability check runs before the lookup, so it is reached even when the element is
      // absent.
      backing.ensureMutable();
      int index = backing.indexOfKey((E) element);
      // A negative index means the key is absent, so the map is left unchanged.
      if(index < 0) {
         return false;
      } else {
         backing.removeEntryAt(index);
         return true;
      }
   }

   @Override
   public boolean removeAll(Collection<?> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      this.map.ensureMutable();
      // The check runs once up front, then the inherited implementation removes entries through
      // this view.
      return super.removeAll(elements);
   }

   @Override
   public boolean retainAll(Collection<?> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      this.map.ensureMutable();
      return super.retainAll(elements);
   }
}
