/*
 * Suspension state for SessionManagerImpl.runWithLock. It keeps the argument, lock holder, block,
 * label and result across suspension points, and when resumed it re-enters runWithLock with itself
 * so execution continues from the saved state.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function2;

@CoroutineTrace(c = "androidx.glance.session.SessionManagerImpl", f = "SessionManager.kt", l = {174, 148}, m = "runWithLock")
public final class RunWithLockContinuation<T> extends ContinuationWrapper {
    public Object firstArg;
    public LockHolder lockHolder;
    public Function2 block;
    public int stateLabel;
    public Object result;
    public final SessionManagerImpl manager;

    public RunWithLockContinuation(SessionManagerImpl sessionManagerImpl, ContinuationWrapper continuationWrapper) {
        super(continuationWrapper);
        this.manager = sessionManagerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit marks the call as a resumption rather than a fresh invocation.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.manager.runWithLock(null, this);
    }
}
