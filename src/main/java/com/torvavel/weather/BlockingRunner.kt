@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.torvavel.weather

import androidx.room.coroutines.runBlockingUninterruptible
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a suspending database block to its end on the calling thread (FontProvider.runInTransaction).
 */
object BlockingRunner {
    @JvmStatic
    fun <T> run(block: suspend CoroutineScope.() -> T): T = runBlockingUninterruptible(block)
}
