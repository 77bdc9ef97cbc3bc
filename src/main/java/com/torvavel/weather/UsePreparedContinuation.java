/*
 * Continuation state for the suspending usePrepared call on EY. Its fields keep the values that
 * must survive a suspension, and when resumed it stores the result and calls EY.oCUgn again with
 * itself.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;

@va(c = "androidx.room.coroutines.PooledConnectionImpl", f = "ConnectionPoolImpl.kt", l = 573, m = "usePrepared")
public final class UsePreparedContinuation<R> extends R7 {

    public I6 statement;

    public Function1 block;
    public EY pool;
    public String sql;
    public Object result;
    public int label;
    public final EY outerPool;

    public UsePreparedContinuation(EY connectionPool, R7 continuationImpl) {
        super(continuationImpl);
        this.outerPool = connectionPool;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention for flagging a
        // resumed call before re-entering with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.outerPool.oCUgn(null, null, this);
    }
}
