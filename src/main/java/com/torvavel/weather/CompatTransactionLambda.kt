@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package com.torvavel.weather

import androidx.room.PooledConnection
import androidx.room.RoomDatabase
import androidx.room.util.internalPerform
import kotlin.coroutines.Continuation

/**
 * Body of FontProvider.transactionWithContext in compatibility mode: runs block in a write
 * transaction of db.
 */
class CompatTransactionLambda(
    completion: Continuation<*>?,
    private val block: Function1<*, *>,
    private val db: RoomDatabase
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val body = block as suspend () -> Any?
        val run: suspend (PooledConnection) -> Any? = { body.invoke() }
        return db.internalPerform(false, true, run)
    }
}
