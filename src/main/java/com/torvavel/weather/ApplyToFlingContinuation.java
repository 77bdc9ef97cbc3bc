/*
 * Keeps the saved state of a suspended applyToFling call on an EdgeOverscrollEffect: the resume
 * label, the velocity, the overscroll effect and the last result. Resuming stores the result and
 * calls applyToFling again with this object, which carries that state forward.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect", f = "AndroidOverscroll.android.kt", l = {688, 720}, m = "applyToFling-BMRW4eQ")
public final class ApplyToFlingContinuation extends ContinuationWrapper {
    public int label;
    public long velocity;
    public EdgeOverscrollEffect overscroll;
    public Object result;
    public final EdgeOverscrollEffect owner;

    public ApplyToFlingContinuation(EdgeOverscrollEffect edgeOverscrollEffect, ContinuationWrapper continuation) {
        super(continuation);
        this.owner = edgeOverscrollEffect;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyToFling(0L, null, this);
    }
}
