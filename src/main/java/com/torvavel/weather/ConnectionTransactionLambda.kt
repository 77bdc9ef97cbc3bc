@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package com.torvavel.weather

import androidx.room.RoomDatabase
import androidx.room.Transactor
import androidx.room.coroutines.RawConnectionAccessor
import kotlin.coroutines.Continuation

/**
 * Body of FontProvider.runTransactional inside an open compatibility-mode transaction: runs block
 * on the transaction's own connection, in a nested transaction when inTransaction is set.
 */
class ConnectionTransactionLambda(
    completion: Continuation<*>?,
    private val block: Function1<*, *>,
    private val db: RoomDatabase,
    private val inTransaction: Boolean,
    private val isReadOnly: Boolean
) : suspend (Transactor) -> Any? {
    override suspend fun invoke(transactor: Transactor): Any? {
        val connection = (transactor as RawConnectionAccessor).rawConnection
        if (!inTransaction) {
            return (block as (Any?) -> Any?).invoke(connection)
        }
        val type = if (isReadOnly) Transactor.SQLiteTransactionType.DEFERRED else Transactor.SQLiteTransactionType.IMMEDIATE
        return transactor.withTransaction(type) { (block as (Any?) -> Any?).invoke(connection) }
    }
}
