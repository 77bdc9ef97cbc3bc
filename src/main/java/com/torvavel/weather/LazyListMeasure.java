/*
 * Layout node for a lazy list that lets a caller lay out items beyond the visible ones, one item
 * at a time, in a given direction. execute pins a growing interval of item indexes into the shared
 * pinnedRanges and forces a remeasure after each step. It hands the callback a check that reports
 * whether more items remain that way, then unpins the interval and remeasures once more before
 * returning. isBeyondBoundsLayout and hasSpaceInDirection turn the integer direction code into a
 * side to grow on and a stop test, using reverseLayout, orientation and the node's layout
 * direction.
 */
package com.torvavel.weather;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class LazyListMeasure extends Modifier.Node implements LocalValueNode, Gap, MeasuringNode {
    /**
     * Check handed to the callback when nothing can be expanded; it always reports no more space.
     */
    public static final Gap.Check NO_OP_SCOPE = new Gap.Check() {
        @Override
        public final boolean test() {
            return false;
        }
    };
    public LazyListRange itemsInfo;
    public BeyondBoundsInfo pinnedRanges;
    public Orientation orientation;
    public boolean reverseLayout;

    /**
     * Returns true when the direction code means growing toward higher item indexes, where execute
     * increments end, and false for lower ones. Code 1 gives false and 2 gives true. Codes 5 and 6
     * follow or invert reverseLayout, codes 3 and 4 also depend on the layout direction, and other
     * codes throw.
     */
    public final boolean isBeyondBoundsLayout(int i) {
        boolean z = !Gap.IntEquality.areEqual(i, 1);
        if (!z) {
            return z;
        }
        if (!Gap.IntEquality.areEqual(i, 2)) {
            if (Gap.IntEquality.areEqual(i, 5)) {
                return this.reverseLayout;
            }
            if (Gap.IntEquality.areEqual(i, 6)) {
                return !this.reverseLayout;
            }
            if (Gap.IntEquality.areEqual(i, 3)) {
                // For code 3, a layout direction ordinal of 0 follows reverseLayout and 1 inverts
                // it; code 4 below does the opposite, so the two codes grow toward opposite sides.
                int ordinal = ViewUtils3.requireLayoutNode(this).layoutDirection.ordinal();
                if (ordinal == 0) {
                    return this.reverseLayout;
                }
                if (ordinal == 1) {
                    return !this.reverseLayout;
                }
                throw new UnmatchedBranchException();
            } else if (!Gap.IntEquality.areEqual(i, 4)) {
                throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
            } else {
                int ordinal = ViewUtils3.requireLayoutNode(this).layoutDirection.ordinal();
                if (ordinal == 0) {
                    return !this.reverseLayout;
                }
                if (ordinal == 1) {
                    return this.reverseLayout;
                }
                throw new UnmatchedBranchException();
            }
        }
        return true;
    }

    @Override
    public final Object withScope(ProducerWrapper producerWrapper) {
        return MessageFormatter.readValue(this, producerWrapper);
    }

    /**
     * Builds a state holder keyed by the shared gap key and stores this node as its value, failing
     * if the holder did not keep that key.
     */
    @Override
    public final AbstractSerialDecoder createSnapshotState() {
        ProducerWrapper<Gap> key = GapConstants.gapCache;
        SingleStateHolder singleStateHolder = new SingleStateHolder(key);
        if (key != singleStateHolder.key) {
            Checks.fail("Check failed.");
        }
        singleStateHolder.stateFlow.setValue(this);
        return singleStateHolder;
    }

    @Override
    public final <T> T execute(int direction, Function1<? super Gap.Check, ? extends T> function1) {
        // Expansion runs only when there are items, at least one visible item and the node is
        // attached; otherwise the callback gets the no-op check.
        if (this.itemsInfo.itemCount() > 0 && !this.itemsInfo.layoutInfo.getLayoutInfo().getVisibleItemsInfo().isEmpty() && isAttached) {
            // The start index sits beyondCount items past the visible edge, clamped to the list.
            // Going forward it is min(itemCount-1, lastVisible+beyondCount), so last visible 9
            // with beyondCount 2 and 20 items gives 11. Going backward it is max(0,
            // firstVisible-beyondCount).
            int min = isBeyondBoundsLayout(direction) ? Math.min(this.itemsInfo.itemCount() - 1, ListUtil.last(this.itemsInfo.layoutInfo.getLayoutInfo().getVisibleItemsInfo()).getIndex() + this.itemsInfo.beyondCount) : Math.max(0, this.itemsInfo.layoutInfo.getFirstVisibleIndex() - this.itemsInfo.beyondCount);
            ValueHolder3 valueHolder3 = new ValueHolder3();
            BeyondBoundsInfo beyondBoundsInfo = this.pinnedRanges;
            BeyondBoundsInfo.Interval interval = new BeyondBoundsInfo.Interval(min, min);
            // Pinning a single-index interval before the loop keeps that item laid out even if the
            // loop never runs.
            beyondBoundsInfo.intervals.add(interval);
            valueHolder3.value = interval;
            FragmentState fragmentState = this.itemsInfo.layoutInfo;
            // Number of items that fit into the viewport, at least one
            int itemsPerViewport = 1;
            if (fragmentState.getLayoutInfo().getVisibleItemsInfo().isEmpty()) {
                itemsPerViewport = 0;
            } else {
                ListLayoutInfo listLayoutInfo = fragmentState.getLayoutInfo();
                // Takes the low 32 bits of the packed viewport size for a vertical list and the
                // high 32 bits otherwise.
                int viewportSize = (int) (listLayoutInfo.getOrientation() == Orientation.Vertical ? listLayoutInfo.getViewportSize() & 4294967295L : listLayoutInfo.getViewportSize() >> 32);
                int averageOffset = AppContext.averageOffset(fragmentState.getLayoutInfo());
                if (averageOffset != 0) {
                    // Integer division, so a viewport of 1000 with an average offset of 300 gives
                    // 3. A result of 0, or a zero average, keeps the minimum of 1.
                    int perItem = viewportSize / averageOffset;
                    if (perItem >= 1) {
                        itemsPerViewport = perItem;
                    }
                }
            }
            // Caps the number of growth steps at two viewports' worth of items, but no more than
            // the item count: 3 per viewport with 4 items gives 4 steps.
            int limit = itemsPerViewport * 2;
            int itemCount = this.itemsInfo.itemCount();
            if (limit <= itemCount) {
                itemCount = limit;
            }
            Object obj = null;
            int attempts = 0;
            // Stops as soon as the callback returns non-null, the interval reaches the list edge
            // in this direction, or the step cap is hit.
            while (obj == null && hasSpaceInDirection((BeyondBoundsInfo.Interval) valueHolder3.value, direction) && attempts < itemCount) {
                BeyondBoundsInfo.Interval current = (BeyondBoundsInfo.Interval) valueHolder3.value;
                int start = current.start;
                int end = current.end;
                if (isBeyondBoundsLayout(direction)) {
                    end++;
                } else {
                    start--;
                }
                BeyondBoundsInfo addedInfo = this.pinnedRanges;
                BeyondBoundsInfo.Interval next = new BeyondBoundsInfo.Interval(start, end);
                // The grown interval is added before the old one is removed, so the pinned items
                // never drop out between the two calls.
                addedInfo.intervals.add(next);
                this.pinnedRanges.intervals.remove((BeyondBoundsInfo.Interval) valueHolder3.value);
                valueHolder3.value = next;
                attempts++;
                // Remeasuring before calling back lets the newly pinned item be laid out when the
                // callback runs.
                ViewUtils3.requireLayoutNode(this).remeasure();
                // The check reads valueHolder3 each time it is called, so it reflects whichever
                // interval is current at that moment.
                obj = function1.invoke(new Gap.Check() {
                    @Override
                    public final boolean test() {
                        return LazyListMeasure.this.hasSpaceInDirection((BeyondBoundsInfo.Interval) valueHolder3.value, direction);
                    }
                });
            }
            // Unpins the final interval and remeasures to release the extra items. The result is
            // null when the cap or the list edge ended the loop.
            this.pinnedRanges.intervals.remove((BeyondBoundsInfo.Interval) valueHolder3.value);
            ViewUtils3.requireLayoutNode(this).remeasure();
            return (T) obj;
        }
        return function1.invoke(NO_OP_SCOPE);
    }

    /**
     * Reports whether the interval can still grow for the direction code. Codes 5 and 6 on a
     * horizontal list, and 3 and 4 on a vertical one, always report false, and codes outside 1 to
     * 6 throw. Otherwise forward growth has room while end is below the last index, and backward
     * growth while start is above 0; with 20 items, an end of 19 gives false.
     */
    public final boolean hasSpaceInDirection(BeyondBoundsInfo.Interval interval, int i) {
        int crossAxis;
        if (Gap.IntEquality.areEqual(i, 5) ? true : Gap.IntEquality.areEqual(i, 6)) {
            if (this.orientation == Orientation.Horizontal) {
                crossAxis = 1;
            } else {
                crossAxis = 0;
            }
        } else if (Gap.IntEquality.areEqual(i, 3) ? true : Gap.IntEquality.areEqual(i, 4)) {
            if (this.orientation == Orientation.Vertical) {
                crossAxis = 1;
            } else {
                crossAxis = 0;
            }
        } else {
            if (!Gap.IntEquality.areEqual(i, 1) && !Gap.IntEquality.areEqual(i, 2)) {
                throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
            }
            crossAxis = 0;
        }
        if (crossAxis != 0) {
            return false;
        }
        boolean isBeyondBoundsLayout = isBeyondBoundsLayout(i);
        int end = interval.end;
        if (isBeyondBoundsLayout) {
            if (end < this.itemsInfo.itemCount() - 1) {
                return true;
            }
            return false;
        } else if (interval.start <= 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Measures the single child with the given constraints and reports exactly its width and
     * height, with an empty map, placing it through PlaceAction.
     */
    @Override
    public final ContentFunction measure(LayoutDirectionProvider layoutDirectionProvider, Measurable measurable, long constraints) {
        MeasurableItem placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        PlaceAction placeAction = new PlaceAction(placeable);
        return layoutDirectionProvider.layout(width, height, EmptyMapHolder.EMPTY, placeAction);
    }
}
