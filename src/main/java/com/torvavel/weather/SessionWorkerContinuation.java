/*
 * Continuation object for a suspending runSession routine that holds values kept across suspension
 * points in named fields. When resumed, it records the result, sets the sign bit of label, and
 * calls CoroutineScopeRunnerKt.runSafely again with itself.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "androidx.glance.session.SessionWorkerKt", f = "SessionWorker.kt", l = {230, 233}, m = "runSession")
public final class SessionWorkerContinuation extends ContinuationWrapper {
    public ErrorReportingTask session;
    public Object result;
    public int label;
    public ThrottledFlow worker;
    public SessionJob owner;
    public Object spilledA;
    public Object spilledB;
    public Object spilledC;
    public Object spilledD;
    public ScopeHolder scope;

    public SessionWorkerContinuation() {
        super(null);
        throw null;
    }

    public SessionWorkerContinuation(Continuation completion) {
        super(completion);
    }

    @Override // com.torvavel.weather.ContinuationWrapper
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit in label marks the call as a resumption of this existing state object.
        this.label |= Integer.MIN_VALUE;
        return CoroutineScopeRunnerKt.runSafely(null, null, null, null, null, this);
    }
}
