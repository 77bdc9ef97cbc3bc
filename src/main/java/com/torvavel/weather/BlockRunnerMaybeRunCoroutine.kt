package com.torvavel.weather

import kotlinx.coroutines.CoroutineScope

// Runs the block once in a scope bound to the launching coroutine, then reports completion
internal fun BlockRunner<Any?>.maybeRunBlock(): suspend CoroutineScope.() -> Unit = {
    val liveDataScopeImpl = LiveDataScopeImpl(
        target,
        this.coroutineContext
    )
    onRun.invoke(liveDataScopeImpl)
    onDone.invoke()
}
