package com.google.common.util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class EA {
    /**
     * Each overload forwards to the matching submit and returns its ListenableFuture typed as a
     * plain Future.
     */
    public static Future HDYaa(ListeningExecutorService listeningExecutorService, Callable callable) {
        return listeningExecutorService.submit(callable);
    }

    public static Future oCUgn(ListeningExecutorService listeningExecutorService, Runnable runnable) {
        return listeningExecutorService.submit(runnable);
    }

    /**
     * obj may be null; the future yields it as its result once runnable completes.
     */
    public static Future KeS(ListeningExecutorService listeningExecutorService, Runnable runnable, @ParametricNullness Object obj) {
        return listeningExecutorService.submit(runnable, obj);
    }
}
