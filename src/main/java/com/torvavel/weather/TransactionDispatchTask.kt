/*
 * Runs a suspending Room transaction on the thread that executes this task. run starts a blocking
 * coroutine there and passes the block's result, or its failure, back to the waiting caller. The
 * suppression allows use of TransactionElement and suspendingTransactionId, which Room keeps
 * internal.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.torvavel.weather

import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

/**
 * Runs on a thread of the transaction executor: the transaction coroutine runs there, blocking
 * the thread, and its result resumes the caller; a failure cancels the caller.
 */
class TransactionDispatchTask(
    private val context: CoroutineContext,
    private val continuation: CancellableContinuation<Any?>,
    private val db: RoomDatabase,
    private val transactionCoroutine: suspend CoroutineScope.() -> Any?
) : Runnable {
    override fun run() {
        try {
            // Removing the caller's interceptor makes runBlocking install its own event loop on
            // this thread. The dispatcher read next is therefore tied to this thread.
            runBlocking(context.minusKey(ContinuationInterceptor)) {
                val dispatcher = coroutineContext[ContinuationInterceptor]!!
                val transactionElement = TransactionElement(dispatcher)
                // While the block runs, the transaction id thread-local holds a value taken from
                // this element's identity hash.
                val transactionContext = dispatcher + transactionElement + db.suspendingTransactionId.asContextElement(System.identityHashCode(transactionElement))
                continuation.resume(withContext(transactionContext, transactionCoroutine))
            }
        } catch (e: Throwable) {
            // Any failure, including one thrown by the transaction block, cancels the caller with
            // that cause instead of escaping run.
            continuation.cancel(e)
        }
    }
}
