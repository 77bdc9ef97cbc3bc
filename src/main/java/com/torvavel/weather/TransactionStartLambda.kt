package com.torvavel.weather

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Starts a transaction block on the transaction's context (FontProvider.transactionWithContext).
 */
class TransactionStartLambda(
    private val transactionBlock: suspend () -> Any?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = transactionBlock.invoke()
}
