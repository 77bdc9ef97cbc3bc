package com.torvavel.weather

/**
 * Suspending wrapper that invokes the listener once per run call.
 */
class IdleEventCoroutine(private val callback: IdleEventListener) {
    suspend fun run() {
        callback.invoke()
    }
}
