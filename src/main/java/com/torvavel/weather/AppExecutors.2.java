package com.torvavel.weather;

import java.util.concurrent.Executor;

public final class AppExecutors {
    public static final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
    public static final DirectExecutor directExecutor = new DirectExecutor();

    /**
     * Posts each task to MainHandler's handler, so it runs later rather than inside execute.
     */
    public static final class MainThreadExecutor implements Executor {
        @Override
        public final void execute(Runnable runnable) {
            MainHandler.get().post(runnable);
        }
    }

    // Runs each task immediately on the calling thread
    public static final class DirectExecutor implements Executor {
        @Override
        public final void execute(Runnable runnable) {
            runnable.run();
        }
    }
}
