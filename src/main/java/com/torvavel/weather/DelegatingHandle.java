/*
 * ContentFunction that forwards frames, counts, height and width unchanged to a delegate. apply
 * instead goes through a shared SubcomposeState: it stores this handle's index there, runs the
 * next function, and then composes at the index the state holds afterwards.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class DelegatingHandle implements ContentFunction {
    public final ContentFunction next, delegate;
    public final int index;
    public final SubcomposeState owner;

    public DelegatingHandle(final ContentFunction delegate, final SubcomposeState subcomposeState, final int index, final ContentFunction next) {
        this.owner = subcomposeState;
        this.index = index;
        this.next = next;
        this.delegate = delegate;
    }

    @Override
    public final Function1<Object, UnitObject> getFrames() {
        return this.delegate.getFrames();
    }

    @Override
    public final Map<LayoutKey, Integer> getCounts() {
        return this.delegate.getCounts();
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public final void apply() {
        final SubcomposeState subcomposeState = this.owner;
        subcomposeState.currentIndex = index;
        next.apply();
        // Reads currentIndex again instead of using the field, so if next.apply changed it,
        // compose uses the changed index.
        subcomposeState.compose(subcomposeState.currentIndex);
    }

}
