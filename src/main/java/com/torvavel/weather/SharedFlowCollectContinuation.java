/*
 * Holds the suspended state of collect for one shared flow, so that collect can resume after
 * suspending.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "kotlinx.coroutines.flow.SharedFlowImpl", f = "SharedFlow.kt", l = {382, 389, 392}, m = "collect$suspendImpl")
public final class SharedFlowCollectContinuation<T> extends ContinuationImpl {
    public final SharedFlowImpl<T> $owner;
    public SharedFlowImpl L$0;
    public SuspendConsumer L$1;
    public SharedFlowSlot L$2;
    public CoroutineJob L$3;
    public int label;
    public Object result;

    public SharedFlowCollectContinuation(SharedFlowImpl<T> sharedFlowImpl, Continuation<? super SharedFlowCollectContinuation> continuation) {
        super((Continuation) continuation);
        this.$owner = sharedFlowImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume with this existing frame; the call's own
        // return value is not used, and COROUTINE_SUSPENDED is returned instead.
        this.label |= Integer.MIN_VALUE;
        SharedFlowImpl.collect$suspendImpl(this.$owner, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
