/*
 * Finds the IndexedRange that covers a flat index among segments kept in a SchemaHolder, which
 * starts with 16 slots. The last segment found is cached in lastSegment for repeated nearby
 * lookups.
 */
package com.torvavel.weather;

public final class SegmentedList<T> {
    public IndexedRange<? extends T> lastSegment;
    public int size;
    public final SchemaHolder<IndexedRange<T>> segments = new SchemaHolder<>(new IndexedRange[16]);

    public final IndexedRange<T> segmentOf(int i) {
        // Valid indices run from 0 to size - 1; any other value goes to throwIndexOutOfBounds.
        if (i < 0 || i >= this.size) {
            Preconditions2.throwIndexOutOfBounds("Index " + i + ", size " + this.size);
        }
        // Reuse the last found segment when the index still falls inside it.
        IndexedRange indexedRange = this.lastSegment;
        if (indexedRange != null) {
            int i2 = indexedRange.startIndex;
            // A segment covers startIndex up to but not including startIndex + size. For example,
            // start 10 and size 5 covers 10 to 14.
            if (i < indexedRange.size + i2 && i2 <= i) {
                return indexedRange;
            }
        }
        SchemaHolder schemaHolder = this.segments;
        int i3 = ViewFinder.findSegmentIndex(i, schemaHolder);
        IndexedRange indexedRange2 = (IndexedRange) schemaHolder.items[i3];
        this.lastSegment = indexedRange2;
        return indexedRange2;
    }
}
