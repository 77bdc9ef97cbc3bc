/*
 * Carries the saved locals of a suspended PooledConnectionImpl.beginTransaction call; on
 * resumption it stores the incoming result, marks state and re-enters beginTransaction on the
 * owner, passing itself so that call can continue from the saved state.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.room.coroutines.PooledConnectionImpl", f = "ConnectionPoolImpl.kt", l = {562}, m = "beginTransaction")
public final class BeginTransactionContinuation extends ContinuationWrapper {
    public ConnectionContext connection;
    public final PooledConnectionImpl owner;
    public PooledConnectionImpl pool;
    public Object result;
    public int state;
    public TransactionRunner.Mode transaction;

    public BeginTransactionContinuation(PooledConnectionImpl owner, ContinuationWrapper continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so beginTransaction can tell it
        // apart from a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.beginTransaction(null, this);
    }
}
