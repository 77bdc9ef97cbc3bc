/*
 * Lazily creates one process-wide AppCache from the application context. It uses double-checked
 * locking on the volatile instance field, so threads that call at the same time all get a single
 * shared object.
 */
package com.torvavel.weather;

import android.content.Context;

public final class AppComponentHolder {
    public static volatile CacheStore secondaryInstance;
    public static volatile AppCache instance;

    public static AppCache getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        AppCache result = instance;
        if (result == null) {
            synchronized (AppCache.class) {
                // Re-read under the lock so a thread that lost the race returns the instance
                // another thread just stored.
                result = instance;
                if (result == null) {
                    result = new AppCache(new ContextWrapper2(appContext));
                    instance = result;
                }
            }
        }
        return result;
    }

}
