/*
 * For an IndexedRange, writes a key for each index in the overlap of that range with
 * startIndex..endIndex into both the sink map and the buffer.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Lambda;

public final class RangeFillFunction extends Lambda implements UnaryFunction {
	   public final int startIndex;
	   public final int endIndex;
	   public final IndexMap<Object> sink;
	   public final Buffer3 buffer;

	   public RangeFillFunction(final int startIndex, final int endIndex, final IndexMap<Object> sink, final Buffer3 buffer) {
	      super(1);
	      this.startIndex = startIndex;
	      this.endIndex = endIndex;
	      this.sink = sink;
	      this.buffer = buffer;
	   }

	   @Override
	   public final Object invoke(Object value) {
	      IndexedRange range = (IndexedRange) value;
	      UnaryFunction<Integer, Object> attachmentNameFor = range.items.getKey();
	      int startIndex = this.startIndex;
	      int e = range.startIndex;
	      int coerceAtLeast = Math.max(startIndex, e);
	      int endInclusive = range.size + e - 1;
	      // With bounds 10..20 and a range starting at 15 of size 10 (15..24), the loop covers
	      // 15..20. If there is no overlap, nothing is written.
	      int coerceAtMost = Math.min(this.endIndex, endInclusive);
	      if (coerceAtLeast <= coerceAtMost) {
	         while (true) {
	            Object itemKey;
	            // The range's key function gets the index relative to the range start; if there is
	            // no function or it returns null, a Placeholder12 for the absolute index is used.
	            if (attachmentNameFor == null || (itemKey = (Object)attachmentNameFor.invoke(coerceAtLeast - e)) == null) {
	               itemKey = new Placeholder12(coerceAtLeast);
	            }

	            this.sink.put(itemKey, coerceAtLeast);
	            final Buffer3 buffer3 = this.buffer;
	            // The slot is the absolute index minus the buffer offset.
	            buffer3.items[coerceAtLeast - buffer3.offset] = itemKey;
	            // Breaking before the increment keeps the index from overflowing when the upper
	            // bound is Integer.MAX_VALUE.
	            if (coerceAtLeast == coerceAtMost) {
	               break;
	            }

	            ++coerceAtLeast;
	         }
	      }

	      return UnitObject.INSTANCE;
	   }
	}
