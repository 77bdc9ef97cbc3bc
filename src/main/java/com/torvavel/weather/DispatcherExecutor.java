/*
 * Adapts a coroutine dispatcher to the Executor interface so executor-based code can run work on
 * it; toString reports the dispatcher.
 */
package com.torvavel.weather;

import java.util.concurrent.Executor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherExecutor implements Executor {
    public final CoroutineDispatcher dispatcher;

    public DispatcherExecutor(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute(Runnable command) {
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        CoroutineDispatcher dispatcher = this.dispatcher;
        // The check is made with an empty context; when the dispatcher reports that no dispatch is
        // needed, the command runs synchronously on the calling thread.
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, command);
        } else {
            command.run();
        }
    }

    @Override
    public final String toString() {
        return this.dispatcher.toString();
    }
}
