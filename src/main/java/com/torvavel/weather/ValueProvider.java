/*
 * ScopeState whose lookups all go through the node state's lookahead delegate, which is
 * null-checked first. Counts come from the delegate's layout node alignment lines, adjustTime
 * offsets by the delegate's position, and indexOf asks the delegate for the key's index.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class ValueProvider extends ScopeState {

    @Override
    public final Map<LayoutKey, Integer> getCounts(final FocusNodeState horizontalAlignmentLine) {
        final LookaheadDelegate delegate = horizontalAlignmentLine.getDelegate();
        // Throws a NullPointerException when the node has no lookahead delegate; the other two
        // methods do the same.
        Intrinsics.checkNotNull(delegate);
        return delegate.getLayoutNode().getAlignmentLines();
    }

    @Override
    public final long adjustTime(final FocusNodeState horizontalAlignmentLine, final long n) {
        final LookaheadDelegate delegate = horizontalAlignmentLine.getDelegate();
        Intrinsics.checkNotNull(delegate);
        // Example: a position whose high half is 3 and whose low half is 5 becomes a value holding
        // the bits of 3.0f and 5.0f, which addOffsets then adds to n.
        final long position = delegate.position;
        // Repacks the integer x/y halves of the position as float bits before adding.
        return Offset.addOffsets((long) Float.floatToRawIntBits((int) (position >> 32)) << 32
                | Float.floatToRawIntBits((int) (position & 0xffffffffL)) & 0xffffffffL, n);
    }

    @Override
    public final int indexOf(final FocusNodeState horizontalAlignmentLine, final LayoutKey alignmentLine) {
        final LayoutDirectionProvider delegate = horizontalAlignmentLine.getDelegate();
        Intrinsics.checkNotNull(delegate);
        return delegate.indexOfKey(alignmentLine);
    }

    public ValueProvider(ConfigHolder2 config2) {
        super(config2);
    }
}
