package com.torvavel.weather;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Logs the screen events (lighting, unlock) off the receiver's thread, on its own scope.
 */
public final class ScreenEventTracker {
    public static final Companion Companion = new Companion();
    private static ScreenEventTracker instance;

    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    public static final class Companion {
        public final ScreenEventTracker getInstance() {
            if (instance == null) {
                instance = new ScreenEventTracker();
            }
            return instance;
        }
    }
}
