/*
 * Builds one lazy-list Entry at a time from a fixed layout setup: alignment, arrangement,
 * orientation, padding, page size, start offset, spacing and item count. createItem mixes that
 * setup with the per-item index, keys, measurables and constraints, plus the layout direction read
 * from density and the item animator taken from the scroll scope at call time.
 */
package com.torvavel.weather;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator;

import java.util.List;

public final class LazyListItemFactory extends BaseTimeline {
    public final long startOffset;
    public final int contentPadding;
    public final boolean isVertical;
    public final int itemCount;
    public final int spacing;
    public final int pageSize;
    public final ItemQuerySource density;
    public final AlignmentSpec.Horizontal horizontalAlignment;
    public final AlignmentSpec.Vertical verticalArrangement;
    public final ScrollScope animator;

    /**
     * density goes both to this class, which reads the layout direction from it, and to the base
     * timeline.
     */
    public LazyListItemFactory(long timeMicros, DataSource frameClock, ItemQuerySource density, int itemCount, int spacing, AlignmentSpec.Horizontal horizontalAlignment, AlignmentSpec.Vertical verticalArrangement, boolean isVertical, int contentPadding, int pageSize, long startOffset, ScrollScope animator) {
        this.density = density;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.isVertical = isVertical;
        this.contentPadding = contentPadding;
        this.pageSize = pageSize;
        this.startOffset = startOffset;
        this.animator = animator;
        super(timeMicros, frameClock, density);
    }

    public final Entry createItem(int i, Object key, Object id, List<? extends MeasurableItem> list, long constraints) {
        // The last item gets no trailing spacing.
        final int spacing = i == this.itemCount - 1 ? 0 : this.spacing;
        // The layout direction is read on every call rather than stored, so each item uses the
        // direction that holds when it is created.
        FrameClock layoutDirection = this.density.getLayoutDirection();
        LazyLayoutItemAnimator<Entry> itemAnimator = this.animator.itemAnimator;
        return new Entry(i, list, horizontalAlignment, verticalArrangement, layoutDirection, this.isVertical, this.contentPadding, pageSize, spacing, startOffset, key, id, itemAnimator, constraints);
    }
}
