/*
 * Holds the data and range sources a timeline uses, plus a duration derived once from the item
 * size. The static builder asks a LazyListItemFactory for the key, type and in-range items at an
 * index and returns the created entry.
 */
package com.torvavel.weather;

public abstract class BaseTimeline {
    public final DataSource dataSource;
    public final long durationMillis;
    public final ItemQuerySource rangeTracker;

    public BaseTimeline(long itemSize, DataSource rangeExpander, ItemQuerySource rangeTracker) {
        this.dataSource = rangeExpander;
        this.rangeTracker = rangeTracker;
        this.durationMillis = TimeUtil.combine(SizeSpec.maxSize(itemSize), Integer.MAX_VALUE, 5);
    }

    public static Entry buildEntry(LazyListItemFactory itemFactory, int index) {
        ItemSource timelineProvider = itemFactory.itemSource;
        // The same index feeds keyAt, typeAt and getItemsInRange, and the factory's sizeSpec is
        // used both for the range query and for the item itself.
        return itemFactory.createItem(index, timelineProvider.keyAt(index), timelineProvider.typeAt(index), itemFactory.querySource.getItemsInRange(index, itemFactory.sizeSpec), itemFactory.sizeSpec);
    }
}
