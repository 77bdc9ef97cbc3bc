/*
 * A two-argument composable lambda bound to one absolute item index of a LazyItemProvider. When
 * invoked with a Composer and change flags, it finds the interval segment holding that index and
 * renders that segment's item content at the position relative to the segment start.
 */
package com.torvavel.weather;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IndexedInvoker extends Lambda implements Function2 {
    public final LazyItemProvider owner;
    public final int index;

    public IndexedInvoker(LazyItemProvider owner, int index) {
        super(2);
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = ((Number) second).intValue();
        // Both flags come from the low bits of changed; when shouldExecute declines, the group is
        // skipped rather than rendered.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            LazyItemProvider provider = this.owner;
            SegmentedList<KeyTypePair> segmentedList = provider.intervalContent.segments;
            int index = this.index;
            IndexedRange range = segmentedList.segmentOf(index);
            // For example, index 7 in a segment starting at 5 renders local item 2.
            int startIndex = index - range.startIndex;
            range.items.itemContent.render(provider.itemScope, Integer.valueOf(startIndex), composer, (Object) 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}
