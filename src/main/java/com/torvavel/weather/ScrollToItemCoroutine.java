/*
 * Suspend lambda that scrolls listState to a fixed item index and offset. invoke builds a fresh
 * copy through create for the given continuation and runs it at once. invokeSuspend first rethrows
 * a failed result, then calls scrollToItem and finishes without suspending.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "androidx.compose.foundation.lazy.LazyListState$scrollToItem$2",
        f = "LazyListState.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ScrollToItemCoroutine extends SuspendLambda2 implements Function2 {
    public final ScrollScope listState;
    public final int index;
    public final int scrollOffset;

    public ScrollToItemCoroutine(final ScrollScope listState, final int index, final int scrollOffset, final Continuation<? super ScrollToItemCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.listState = listState;
        this.index = index;
        this.scrollOffset = scrollOffset;
    }

    @Override
    public final Continuation<UnitObject> create(final Object value, final Continuation<?> continuation) {
        // The copy keeps listState, index and scrollOffset, so one instance can be started many
        // times, each with its own continuation; the scope argument is not used.
        return (Continuation<UnitObject>) (Continuation) new ScrollToItemCoroutine(this.listState, this.index, this.scrollOffset, (Continuation) continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ScrollToItemCoroutine)this.create((CoroutineScope)o, (Continuation) o2)).invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ExceptionUtils.throwIfWrapped(result);
        this.listState.scrollToItem(this.index, this.scrollOffset);
        return UnitObject.INSTANCE;
    }
}
