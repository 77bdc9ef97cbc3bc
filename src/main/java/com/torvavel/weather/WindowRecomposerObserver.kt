package com.torvavel.weather

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

/**
 * Drives [recomposer] from the lifecycle of its owner.
 *
 * On [Lifecycle.Event2.ON_CREATE] the recomposer is run in [scope]; while it runs, the animation scale of the
 * application context is fed into the element held by [compositionRef]. Once the recomposer returns, the
 * observer removes itself from the lifecycle.
 * On [Lifecycle.Event2.ON_START] the frame latch of [windowRecomposerHolder] is opened and the recomposer is resumed,
 * on [Lifecycle.Event2.ON_STOP] it is paused and on [Lifecycle.Event2.ON_DESTROY] it is canceled.
 */
class WindowRecomposerObserver(
    private val scope: CoroutineScope,
    private val windowRecomposerHolder: RecomposerHolder?,
    private val recomposer: CompositionRecomposer,
    private val compositionRef: ValueHolder3<FloatContextElement>,
    private val view: View,
) : AttachListener {

    override fun dispatch(owner: LifecycleOwner, event: Lifecycle.Event2) {
        when (event) {
            // UNDISPATCHED runs this body on the calling thread up to its first suspension, so the
            // animation scale is seeded before dispatch returns.
            Lifecycle.Event2.ON_CREATE -> scope.launch(start = CoroutineStart.UNDISPATCHED) {
                var animationJob: Job? = null
                try {
                    compositionRef.value?.let { state ->
                        val flow = view.context.applicationContext.animationScaleFlowFor()
                        // Seed with the current scale so the element holds a value before the
                        // flow's first emission.
                        state.state.value = flow.value
                        // Child of this coroutine, so the outer coroutine cannot complete until
                        // this collector is cancelled in the finally block.
                        animationJob = launch {
                            flow.collect { value ->
                                state.state.value = value
                            }
                        }
                    }
                    recomposer.runRecomposeAndApplyChanges()
                } finally {
                    animationJob?.cancel()
                    // The finally block also runs when the coroutine is cancelled, so the observer
                    // is removed either way.
                    owner.lifecycle.removeObserver(this@WindowRecomposerObserver)
                }
            }

            Lifecycle.Event2.ON_START -> {
                // Open the frame latch and resume everything that was waiting on it
                windowRecomposerHolder?.let { holder ->
                    val latch = holder.latch
                    synchronized(latch.lock) {
                        // Opening an already open latch does nothing.
                        if (!latch.isOpen()) {
                            val toResume = latch.awaiters
                            // Swapping the two lists reuses them without allocating. Once cleared
                            // below, toResume becomes the empty spare for next time.
                            latch.awaiters = latch.spareList
                            latch.spareList = toResume
                            latch.opened = true
                            for (i in 0 until toResume.size) {
                                toResume[i].resume(Unit)
                            }
                            toResume.clear()
                        }
                    }
                }
                recomposer.resume()
            }

            Lifecycle.Event2.ON_STOP -> {
                recomposer.pause()
            }

            Lifecycle.Event2.ON_DESTROY -> {
                recomposer.cancel()
            }

            else -> {}
        }
    }
}
