/*
 * Growable array of primitive longs: append writes at index size and, when the array is full,
 * copies it into one about half again as large.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class LongList extends LongListBase {
	public LongList(int initialCapacity) {
		this.content = initialCapacity == 0 ? EmptyArrays.EMPTY_LONGS : new long[initialCapacity];
	}

	public final void append(long element) {
		long[] array;
		long[] current = this.content;
		int currentSize = this.size;
		int required = currentSize + 1;
		if (current.length < required) {
			// Example: a full array of 4 grows to max(5, 6) = 6; a zero-length array grows to
			// max(1, 0) = 1.
			long[] grown = Arrays.copyOf(current, Math.max(required, (current.length * 3) / 2));
			Intrinsics.checkNotNullExpressionValue(grown, "copyOf(...)");
			this.content = grown;
		}
		array = this.content;
		int index = this.size;
		array[index] = element;
		this.size = index + 1;
	}
}
