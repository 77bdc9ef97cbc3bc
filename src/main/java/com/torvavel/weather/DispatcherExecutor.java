package com.torvavel.weather;

import java.util.concurrent.Executor;

public final class DispatcherExecutor implements Executor {
    public final Dispatcher dispatcher;

    public DispatcherExecutor(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute(Runnable command) {
        EmptyContext context = EmptyContext.INSTANCE;
        Dispatcher dispatcher = this.dispatcher;
        // When no dispatch is needed the command runs inline on the calling thread, so it has
        // finished before execute returns.
        if (dispatcher.isDispatchNeeded()) {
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
