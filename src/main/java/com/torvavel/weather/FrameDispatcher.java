/*
 * Coroutine dispatcher that runs dispatched tasks on one Looper thread, draining a locked FIFO
 * queue from whichever fires first: a Handler post or a Choreographer frame callback, both
 * carrying the same FrameTask. On a frame it also runs the callbacks in pendingFrameTasks,
 * swapping that list with a spare so that callbacks added while they run wait for the next frame.
 * The queue and both flags are only touched under lock, while tasks and callbacks run outside it.
 * Instances come from the lazy main dispatcher or from a per-thread ThreadLocal, each paired with
 * its FrameClock in one coroutine context.
 */
package com.torvavel.weather;

import kotlin.coroutines.CoroutineContext;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameDispatcher extends DispatcherBase {
    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock;
    public final GrowableDeque<Runnable> taskQueue;
    public ArrayList pendingFrameTasks;
    public ArrayList spareFrameTasks;
    /**
     * True while FrameTask is registered with the Choreographer; this keeps dispatch from posting
     * a second frame callback.
     */
    public boolean frameCallbackPosted;
    /**
     * True from the dispatch that posts FrameTask until drainQueue finds the queue empty under
     * lock; while it is set, further dispatches only enqueue.
     */
    public boolean frameScheduled;

    public final FrameClock dispatcherContext;

    public final FrameTask frameTask;

    public static final SynchronizedLazy mainDispatcher = o1x7.S(MainFrameDispatcherFactory.INSTANCE);

    /**
     * Gives each Looper thread its own dispatcher built on that thread's Choreographer and Looper;
     * a thread without a Looper gets an IllegalStateException on first get.
     */
    public static final ThreadLocal threadInstance = new ThreadLocal() {
        @Override
        public final Object initialValue() {
            Object value = FrameDispatcher.mainDispatcher;
            Choreographer choreographer = Choreographer.getInstance();
            Looper looperMyLooper = Looper.myLooper();
            if (looperMyLooper == null) {
                throw new IllegalStateException("no Looper on this thread");
            }
            Handler handler = HandlerFactory.create(looperMyLooper);
            FrameDispatcher frameDispatcher = new FrameDispatcher(choreographer, handler);
            return CoroutineContext.Element.DefaultImpls.plus(frameDispatcher, frameDispatcher.dispatcherContext);
        }
    };

    public FrameDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.taskQueue = new GrowableDeque<>();
        this.pendingFrameTasks = new ArrayList();
        this.spareFrameTasks = new ArrayList();
        this.frameTask = new FrameTask();
        this.dispatcherContext = new FrameClock(choreographer, this);
    }

    // Runs queued tasks until the queue stays empty, then clears the posted flag.
    public static final void drainQueue(FrameDispatcher frameDispatcher) {
        while (true) {
            Runnable taskQ = frameDispatcher.pollTask();
            // Tasks run outside the lock, so a task may dispatch more work without deadlocking;
            // that work lands in the queue and this same loop picks it up.
            while (taskQ != null) {
                taskQ.run();
                taskQ = frameDispatcher.pollTask();
            }
            // The emptiness check and the clearing of frameScheduled share one lock. A task
            // enqueued after the last poll is either seen here and drained, or arrives after the
            // flag is cleared and posts a fresh FrameTask, so no task is left waiting.
            synchronized (frameDispatcher.lock) {
                if (frameDispatcher.taskQueue.isEmpty()) {
                    frameDispatcher.frameScheduled = false;
                    return;
                }
            }
        }
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        synchronized (this.lock) {
            this.taskQueue.addLast(block);
            if (!this.frameScheduled) {
                this.frameScheduled = true;

                // Posting to both the Handler and the Choreographer drains the queue on the next
                // looper turn or the next frame, whichever comes first.
                this.handler.post(this.frameTask);
                if (!this.frameCallbackPosted) {
                    this.frameCallbackPosted = true;
                    Choreographer choreographer = this.choreographer;

                    choreographer.postFrameCallback(this.frameTask);
                }
            }
            UnitObject unitObject = UnitObject.INSTANCE;
        }
    }

    public final Runnable pollTask() {
        synchronized (this.lock) {
            GrowableDeque<Runnable> queue = this.taskQueue;
            return (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
        }
    }

    // Posted both to the handler and to the choreographer; whichever fires first drains the queue.
    public final class FrameTask implements Choreographer.FrameCallback, Runnable {
        public FrameTask() {
        }

        @Override
        public final void doFrame(long frameTimeNanos) {
            // The frame already drains the queue, so the pending Handler post is cancelled.
            FrameDispatcher.this.handler.removeCallbacks(this);
            FrameDispatcher.drainQueue(FrameDispatcher.this);
            ArrayList arrayList = null;
            FrameDispatcher frameDispatcher = FrameDispatcher.this;
            synchronized (frameDispatcher.lock) {
                // Swapping under the lock hands the filled list to this frame and leaves the empty
                // spare for callbacks registered meanwhile, which then run on a later frame.
                if (frameDispatcher.frameCallbackPosted) {
                    frameDispatcher.frameCallbackPosted = false;
                    ArrayList arrayList2 = frameDispatcher.pendingFrameTasks;
                    frameDispatcher.pendingFrameTasks = frameDispatcher.spareFrameTasks;
                    frameDispatcher.spareFrameTasks = arrayList2;
                    arrayList = arrayList2;
                }
            }
            if (arrayList != null) {
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    Object obj = arrayList.get(i);

                    ((Choreographer.FrameCallback) obj).doFrame(frameTimeNanos);
                }
                // Clearing after the loop lets this list serve as the empty spare on the next
                // swap.
                arrayList.clear();
            }
        }

        @Override
        public final void run() {
            FrameDispatcher.drainQueue(FrameDispatcher.this);
            FrameDispatcher frameDispatcher = FrameDispatcher.this;
            synchronized (frameDispatcher.lock) {
                // If no frame callbacks are waiting, the Choreographer registration is dropped
                // because the Handler has already drained the queue; otherwise it stays so that
                // those callbacks still run on the next frame.
                if (frameDispatcher.pendingFrameTasks.isEmpty()) {
                    frameDispatcher.choreographer.removeFrameCallback(this);
                    frameDispatcher.frameCallbackPosted = false;
                }
            }
        }
    }
}
