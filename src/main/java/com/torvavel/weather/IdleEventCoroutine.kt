/*
 * Wraps a callback so that a suspending run call invokes it.
 */
package com.torvavel.weather

class IdleEventCoroutine(private val callback: () -> Unit) {
    suspend fun run() {
        callback.invoke()
    }
}
