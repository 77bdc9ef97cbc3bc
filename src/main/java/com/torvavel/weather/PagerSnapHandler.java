/*
 * Reacts to lazy-list scrolling by starting an animation toward the item just beyond the visible
 * range in the scroll direction. It finishes that animation early once the remaining distance is
 * less than the scroll step, and drops it when the layout no longer places the target beside the
 * visible items. The fields animation, forward and snapIndex carry state between onScroll and
 * onScrollStateChanged.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;

public final class PagerSnapHandler implements SnapCallback {
    public AnimationController.Listener animation;
    /**
     * The direction of the scroll that set snapIndex; true when that delta was negative.
     */
    public boolean forward;

    public final int itemCount;
    /**
     * -1 means no target; otherwise it holds the item index the current animation was made for.
     */
    public int snapIndex;

    public PagerSnapHandler(int itemCount) {
        this.itemCount = itemCount;
        snapIndex = -1;
    }

    @Override
    public final void onScroll(LazyScroller.ScrollScope scope, float delta, ListLayoutInfo layoutInfo) {
        // An empty visible list leaves all state unchanged.
        if (!layoutInfo.getVisibleItemsInfo().isEmpty()) {
            // A negative delta counts as forward, and the target is one past the last visible
            // item; otherwise it is one before the first. For example, with items 3..7 visible,
            // delta -10 gives 8 and delta 10 gives 2.
            boolean isForwardScroll = delta < 0.0f;
            int targetIndex;
            if (isForwardScroll) {
                targetIndex = LazyListUtils.lastItem(layoutInfo.getVisibleItemsInfo()).getIndex() + 1;
            } else {
                targetIndex = LazyListUtils.firstItem(layoutInfo.getVisibleItemsInfo()).getIndex() - 1;
            }
            // Targets outside 0..total-1 are ignored, so at either end of the list no animation
            // starts.
            if (targetIndex >= 0 && targetIndex < layoutInfo.getTotalItemsCount()) {
                // A new animation is made only when the target changes; repeated callbacks for the
                // same target keep the existing one.
                if (targetIndex != this.snapIndex) {
                    // Only a change of direction cancels the previous animation before the field
                    // is overwritten.
                    if (this.forward != isForwardScroll) {
                        AnimationController.Listener listener = this.animation;
                        if (listener != null) {
                            listener.cancel();
                        }
                    }
                    this.forward = isForwardScroll;
                    this.snapIndex = targetIndex;

                    LazyScroller scroller = scope.outer;

                    // The last scroll position is read between makeCurrent and restore, and the
                    // finally block restores the previous snapshot and observer even if the read
                    // throws.
                    SnapshotManager previous = ((SnapshotManager.Handle) null).current();
                    Function1<Object, UnitObject> observer;
                    if (previous != null) {
                        observer = previous.getWriteObserver();
                    } else {
                        observer = null;
                    }
                    SnapshotManager entered = ((SnapshotManager.Handle) null).makeCurrent(previous);
                    long scrollPos;
                    try {
                        scrollPos = ((ListMeasureResult) scroller.lazyState.getValue()).lastScrollPosition;
                    } finally {
                        ((SnapshotManager.Handle) null).restore(previous, entered, observer);
                    }

                    AnimationController animationController = scroller.animationController;
                    RemoteAnimator currentSink = animationController.currentSink;
                    AnimationController.Listener animation;
                    // With no current animator, NoopHandle is stored, so later cancel and onDone
                    // calls go to it.
                    if (currentSink != null) {
                        RemoteAnimator.Animation snapAnimation = currentSink.new Animation(targetIndex, scrollPos, animationController.buffer);
                        animation = snapAnimation;
                        currentSink.callbacks.add(snapAnimation);
                    } else {
                        animation = NoopHandle.INSTANCE;
                    }

                    this.animation = animation;
                }
                if (isForwardScroll) {
                    LazyItemInfo lastItem = LazyListUtils.lastItem(layoutInfo.getVisibleItemsInfo());

                    int afterContentPadding = layoutInfo.getAfterContentPadding();
                    int size = lastItem.getSize();
                    int offset = lastItem.getOffset();
                    // The space still to scroll before the last item and its padding reach the
                    // viewport end. For example, offset 900, size 200, padding 16 and viewport end
                    // 1000 give 116.
                    int distanceToNextItem = ((offset + size) + afterContentPadding) - layoutInfo.getViewportEndOffset();

                    // This check runs on every forward scroll, not only when the target changes.
                    // For example, delta -150 against 116 remaining calls onDone.
                    if (((float) distanceToNextItem) < (-delta)) {
                        AnimationController.Listener listener2 = this.animation;
                        if (listener2 != null) {
                            listener2.onDone();
                        }
                    }
                } else {
                    LazyItemInfo firstItem = LazyListUtils.firstItem(layoutInfo.getVisibleItemsInfo());

                    // Viewport start minus the first item's offset; e.g. start 0 and offset -120
                    // give 120.
                    int offset2 = layoutInfo.getViewportStartOffset() - firstItem.getOffset();

                    // A backward delta is positive. For example, with 120 hidden and delta 150,
                    // onDone is called.
                    if (((float) offset2) < delta) {
                        AnimationController.Listener listener3 = this.animation;
                        if (listener3 != null) {
                            listener3.onDone();
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports itemCount consecutive indices starting at prevSize. For example, prevSize 10 and
     * itemCount 3 report 10, 11 and 12; a count of zero or less reports none.
     */
    @Override
    public final void placeItems(IntChangeListener itemIndexListener, int prevSize) {
        int nextItems = this.itemCount;

        for (int i = 0; i < nextItems; i++) {
            itemIndexListener.onChanged(prevSize + i);
        }
    }

    @Override
    public final void onScrollStateChanged(ListMeasureResult layoutInfo) {
        // Recomputes the neighbouring index using the stored direction. If it no longer matches
        // snapIndex, the animation is cancelled and both fields are cleared.
        if (this.snapIndex != -1 && !layoutInfo.getVisibleItemsInfo().isEmpty()) {

            int snapType = this.forward ? LazyListUtils.lastItem(layoutInfo.getVisibleItemsInfo()).getIndex() + 1 : LazyListUtils.firstItem(layoutInfo.getVisibleItemsInfo()).getIndex() - 1;
            if (this.snapIndex != snapType) {
                this.snapIndex = -1;
                AnimationController.Listener listener = this.animation;
                if (listener != null) {
                    listener.cancel();
                }
                this.animation = null;
            }
        }
    }
}
