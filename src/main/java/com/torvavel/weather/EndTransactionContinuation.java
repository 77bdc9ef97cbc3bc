/*
 * Holds the suspended state of endTransaction for one pooled connection, so that call can resume
 * after it suspends.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.room.coroutines.PooledConnectionImpl", f = "ConnectionPoolImpl.kt", l = 562, m = "endTransaction")
public final class EndTransactionContinuation extends ContinuationImpl {
    public final PooledConnectionImpl $connection;
    public boolean Z$0;
    public int label;
    public Object result;
    public PooledConnectionImpl this$0;
    public Transaction this$1;

    public EndTransactionContinuation(PooledConnectionImpl pooledConnectionImpl, ContinuationImpl continuation) {
        super(continuation);
        this.$connection = pooledConnectionImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume with this existing frame rather than a
        // fresh entry; false is passed on every resume.
        this.label |= Integer.MIN_VALUE;
        return this.$connection.endTransaction(false, this);
    }
}
