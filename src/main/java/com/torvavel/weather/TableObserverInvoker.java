/*
 * Handles a set of invalidated table ids. It copies the observer wrappers while holding the
 * tracker's lock, then notifies them after releasing it. For each wrapper it works out which of
 * that wrapper's tables were invalidated. Only observers with at least one match get
 * `onInvalidated`, and the call returns `Unit`.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import androidx.room.InvalidationTracker;
import androidx.room.ObserverWrapper;

import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class TableObserverInvoker extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
   public TableObserverInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }

   // Notifies each observer whose tables are among the invalidated table ids
   @Override
   public final Object invoke(Object arg) {
      Set invalidatedIds = (Set) arg;
      InvalidationTracker tracker = (InvalidationTracker) this.receiver;
      // Copying under the lock means observers can be added or removed during callbacks without
      // disturbing this loop, and callbacks run without holding the lock.
      ReentrantLock lock = tracker.observerMapLock;
      lock.lock();
      List wrappers;
      try {
         wrappers = ListUtils.toList((Iterable) tracker.observerMap.values());
      } finally {
         lock.unlock();
      }
      for (ObserverWrapper wrapper : (List<ObserverWrapper>) wrappers) {
         int[] tableIds = wrapper.tableIds;
         int length = tableIds.length;
         // A wrapper with no table ids keeps the empty set and is skipped.
         Set invalidatedTables = EmptySet.INSTANCE;
         if (length != 0) {
            int i = 0;
            if (length != 1) {
               SetBuilder names = new SetBuilder<>();
               int count = tableIds.length;
               // `tableNames` is indexed in step with `tableIds`. For example, ids [4, 7] with
               // names ["a", "b"] and invalidated {7} give {"b"}.
               int nameIndex = 0;
               while (i < count) {
                  int tableId = tableIds[i];
                  int next = nameIndex + 1;
                  if (invalidatedIds.contains(tableId)) {
                     names.add(wrapper.tableNames[nameIndex]);
                  }
                  i++;
                  nameIndex = next;
               }
               invalidatedTables = SetBuilders.build(names);
            } else if (invalidatedIds.contains(tableIds[0])) {
               // A single-table wrapper reuses its prebuilt set instead of building a new one.
               invalidatedTables = wrapper.singleTableSet;
            }
         }
         if (!invalidatedTables.isEmpty()) {
            wrapper.observer.onInvalidated(invalidatedTables);
         }
      }
      return Unit.UnitInstance;
   }
}
