/*
 * Entry-set view backed by a HashArrayMap: it casts itself to MapHolder to reach the map, so
 * membership checks and removals act on the map directly. Non-entry arguments get false before the
 * map is touched.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public abstract class AbstractEntrySet<E extends Map.Entry<? extends K, ? extends V>, K, V> extends AbstractMutableSetBase<E> {
	@Override
	public final boolean contains(final Object o) {
		if (!(o instanceof Map.Entry)) {
			return false;
		}
		Map.Entry entry = (Map.Entry) o;
		Intrinsics.checkNotNullParameter(entry, "element");
		return ((MapHolder) this).map.containsEntry(entry);
	}

	@Override
	public final boolean remove(final Object o) {
		boolean isEntry = o instanceof Map.Entry;
		boolean removed = false;
		if (!isEntry) {
			return false;
		}
		Map.Entry entry = (Map.Entry) o;
		MapHolder holder = (MapHolder) this;
		Intrinsics.checkNotNullParameter(entry, "element");
		HashArrayMap map = holder.map;
		map.checkIsMutable();
		// findKey gives a non-negative slot for a present key; a negative result makes the method
		// return false without changing the map.
		int index = map.findKey(entry.getKey());
		if (index >= 0) {
			Object[] values = map.valuesArray;
			Intrinsics.checkNotNull(values);
			// Only remove when the stored value matches the entry's value too
			if (Intrinsics.areEqual(values[index], entry.getValue())) {
				map.removeEntryAt(index);
				removed = true;
			}
		}
		return removed;
	}
}
