/*
 * Runs once a future finishes and reports its boolean outcome: it reads the result, then, under
 * the cache's lock, drops the cache entry for the callback's id only if that entry is still this
 * callback, and passes the id and result to every registered listener.
 */
package com.torvavel.weather;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public final class AsyncResultNotifier implements Runnable {
    public final ResultCache cache;
    public final W90 future;
    public final ResultHandle callback;

    public AsyncResultNotifier(ResultCache cache, W90 future, ResultHandle callback) {
        this.cache = cache;
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ResultCache cache = this.cache;
        FutureValue future = this.future;
        ResultHandle callback = this.callback;
        // Starts as true, so an interrupted or failed future still reports true to the listeners.
        boolean result = true;
        try {
            if (false) {
                throw (ExecutionException) null;
            }
            result = (Boolean) future.get();
        } catch (InterruptedException | ExecutionException ignored) {
        }
        synchronized (cache.lock) {
            Ar0 id = KeyFactory.fromKey(callback.key);
            String workSpecId = id.oCUgn;
            // The identity check stops a newer handle stored under the same id from being removed
            // by this older one.
            if (cache.get(workSpecId) == callback) {
                cache.remove(workSpecId);
            }
            LogTags.getInstance();
            for (ResultCacheListener listener : (ArrayList<ResultCacheListener>) cache.listeners) {
                listener.onResult(id, result);
            }
        }
    }
}
