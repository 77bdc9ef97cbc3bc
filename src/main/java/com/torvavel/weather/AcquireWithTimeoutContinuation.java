/*
 * Holds the suspended state of ConnectionPool.acquireWithTimeout between resumptions. Its fields
 * give that method slots for the pool, block, connection and timeout across a suspension, and
 * invokeSuspend calls the method again with itself so it can continue.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function0;

@DebugMetadata(c = "androidx.room.coroutines.Pool", f = "ConnectionPoolImpl.kt", l = 209, m = "acquireWithTimeout-KLykuaI")
public final class AcquireWithTimeoutContinuation extends ContinuationWrapper {
    public Function0 block;
    public ValueHolder3 connection;
    public final ConnectionPool owner;
    public ConnectionPool pool;
    public int resumeLabel;
    public Object result;
    public long timeoutMillis;

    public AcquireWithTimeoutContinuation(ConnectionPool connectionPool, ContinuationWrapper completion) {
        super(completion);
        this.owner = connectionPool;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks the label as a resumption of this frame rather than a fresh call.
        this.resumeLabel |= 0x80000000;
        return this.owner.acquireWithTimeout(0L, null, this);
    }
}
