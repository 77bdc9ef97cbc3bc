/*
 * Carries animateScrollToItem's locals and its resume point across suspensions: the typed fields
 * hold saved values and label holds the next step. invokeSuspend records the resumed result and
 * calls animateScrollToItem again with this object.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.lazy.layout.LazyLayoutScrollScopeKt", f = "LazyLayoutScrollScope.kt", l = {177, 264}, m = "animateScrollToItem")
public final class AnimateScrollToItemContinuation extends ContinuationImpl {
    public ScrollScope L$0;
    public ObjectHolder L$1;
    public BooleanHolder L$2;
    public IntHolder L$3;
    public float F$0;
    public float F$1;
    public float F$2;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public Object result;
    public int label;

    // Never usable; always throws.
    public AnimateScrollToItemContinuation() {
        super(null);
        throw null;
    }

    public AnimateScrollToItemContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, distinguishing it from a first
        // call that passes an outer continuation.
        this.label |= Integer.MIN_VALUE;
        return LazyLayoutScrollScopeKt.animateScrollToItem(null, 0, 0, 0, null, this);
    }
}
