/*
 * Continuation for withTimerOrNull, with fields for the scope function, a label and the last
 * result between suspensions.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "androidx.glance.session.TimerScopeKt", f = "TimerScope.kt", l = 137, m = "withTimerOrNull")
public final class TimerScopeOrNullContinuation<T> extends ContinuationWrapper {
    public Function2 scope;
    public int label;
    public Object result;

    /**
     * Records the resumed result, sets the sign bit of label, and re-enters withTimerOrNull with
     * null arguments and itself, leaving that bit for the call to read.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return TimerScopeKt.withTimerOrNull(null, null, this);
    }

    public TimerScopeOrNullContinuation() {
        super(null);
        throw null;
    }

    public TimerScopeOrNullContinuation(SuspendContinuation continuation) {
        super(continuation);
    }
}
