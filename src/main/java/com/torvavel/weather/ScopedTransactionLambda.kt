/*
 * Runs block inside a Room perform call on db. block is cast to a no-argument suspend function and
 * wrapped in a lambda that ignores the pooled connection, so its result comes back from invoke.
 * The scope and completion arguments are not used.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package com.torvavel.weather

import androidx.room.PooledConnection
import androidx.room.RoomDatabase
import androidx.room.util.internalPerform
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Body of FontProvider.transactionWithContext on the database's scope: runs block in a write
 * transaction of db.
 */
class ScopedTransactionLambda(
    completion: Continuation<*>?,
    private val block: Function1<*, *>,
    private val db: RoomDatabase
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val body = block as suspend () -> Any?
        val run: suspend (PooledConnection) -> Any? = { body.invoke() }
        return db.internalPerform(false, true, run)
    }
}
