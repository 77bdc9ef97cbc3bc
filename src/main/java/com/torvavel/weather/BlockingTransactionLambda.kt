@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package com.torvavel.weather

import androidx.room.RoomDatabase
import androidx.room.coroutines.RawConnectionAccessor
import androidx.room.util.internalPerform
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Body of FontProvider.runInTransaction: runs block on a connection of db, inside a transaction
 * when inTransaction is set.
 */
class BlockingTransactionLambda(
    completion: Continuation<*>?,
    private val block: Function1<*, *>,
    private val db: RoomDatabase,
    private val inTransaction: Boolean,
    private val isReadOnly: Boolean
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = db.internalPerform(isReadOnly, inTransaction) { connection ->
        (block as (Any?) -> Any?).invoke((connection as RawConnectionAccessor).rawConnection)
    }
}
