/*
 * Runs a composition session and always tears it down afterwards. Before anything is launched, it
 * builds a throttled flow, a background job, a root from fontFamily, a false readiness flag and a
 * crash reporter. Two tasks then run on scope: one drives the composition and one renders the
 * content. The function suspends until the flag shared with ContentTask turns true, and only then
 * hands a SessionEventHandler to fontFamily. The finally block runs on normal return, on exception
 * and on cancellation.
 */
package com.torvavel.weather

import android.content.Context
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Sets up a composition on a child context of [scope], waits until its content is ready,
 * hands events to [fontFamily] and tears everything down afterwards.
 */
suspend fun runSafely(
    scope: AppScope,
    context: Context,
    fontFamily: FontFamily,
    sessionState: SessionOptions,
    jobFactory: () -> Job
) {
    val throttledFlow = ThrottledFlow(scope)
    val coroutineScope = scope.launch(block = BackgroundTask())
    val videoPlayerFactory = fontFamily.createRoot()
    val lifecycleEventObserver = MutableStateFlow(false)
    val coroutineErrorHandler = CrashReporter(scope, fontFamily, context)
    val coroutineJob = jobFactory()
    val parentJob = scope.coroutineContext[Job.Key]
    // coroutineJob is cancelled when the scope's Job completes; if the scope has no Job, the two
    // are never linked.
    parentJob?.invokeOnCompletion {
        coroutineJob.cancel()
    }
    // In a CoroutineContext sum, a later element replaces an earlier one with the same key, so
    // coroutineJob takes the place of the scope's Job here.
    val hostContext = scope.coroutineContext + coroutineJob + coroutineErrorHandler
    val compositionHost = CompositionHost(hostContext)
    val applier = RootApplier(videoPlayerFactory)
    val disposableHandle = CompositionHandle(compositionHost, applier)
    try {
        // Only the composition task runs with throttledFlow in its context; the content task does
        // not.
        scope.launch(throttledFlow, block = CompositionTask(disposableHandle, fontFamily, context, compositionHost, scope))
        scope.launch(block = ContentTask(compositionHost, fontFamily, lifecycleEventObserver, context, videoPlayerFactory, scope, sessionState))
        // Wait until the content reports that it is ready
        lifecycleEventObserver.first { it }
        // Events are handled only after readiness; if the wait is cancelled, this is skipped and
        // cleanup still runs.
        val eventHandler = SessionEventHandler(scope, sessionState, throttledFlow)
        fontFamily.handleEvents(context, eventHandler)
    } finally {
        // The handle is disposed first, while the host it wraps still exists; the host is shut
        // down last.
        disposableHandle.dispose()
        throttledFlow.cancelPending()
        coroutineScope.cancel()
        compositionHost.shutdown()
    }
}
