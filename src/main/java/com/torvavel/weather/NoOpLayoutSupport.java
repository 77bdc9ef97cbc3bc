package com.torvavel.weather;

import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;

/**
 * Lays out an embedded view at its node's position and holds a nested scroll handler that
 * consumes nothing.
 */
public final class NoOpLayoutSupport {

    public static void layoutNode(@NonNull EmbeddedView view, @NonNull JD placementScope) {
        // Packed position: the high 32 bits hold x and the low 32 bits hold y as float bits.
        long pos = placementScope.pwV89.KeS.dRh(0L);
        // The shift and cast keep the high word, and the mask keeps the low word. Each is rounded
        // to the nearest int, so 12.6f gives 13.
        int left = Math.round(Float.intBitsToFloat((int) (pos >> 32)));
        int top = Math.round(Float.intBitsToFloat((int) (pos & 0xffffffffL)));
        // Right and bottom come from the measured size, so the view must be measured before this
        // call.
        view.layout(left, top, view.getMeasuredWidth() + left, view.getMeasuredHeight() + top);
    }

    @NonNull
    public static final LayoutSpec NO_OP_SPEC = new LayoutSpec() {
        @Override
        public long estimateOffset(int index, long factor) {
            return 0;
        }

        @Override
        public long estimateSize(long min, long max, int mask) {
            return 0;
        }

        @Override
        public Object onPreFling(long velocity, @NonNull Continuation continuation) {
            return new Ln0(0L);
        }

        @Override
        public Object onPostFling(long consumed, long available, @NonNull Continuation continuation) {
            return new Ln0(0L);
        }
    };
}
