/*
 * Pairs list layout state with the number of extra items to lay out past the visible ones;
 * itemCount reads the layout's current total on each call.
 */
package com.torvavel.weather;

public final class LazyListRange {
    public final FragmentState layoutInfo;
    public final int beyondCount;

    public LazyListRange(FragmentState fragmentState, int beyondCount) {
        this.layoutInfo = fragmentState;
        this.beyondCount = beyondCount;
    }

    public final int itemCount() {
        return this.layoutInfo.getLayoutInfo().getTotalItemsCount();
    }
}
