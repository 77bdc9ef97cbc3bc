/*
 * Tracks menu callbacks, each optionally tied to an owner through a Registration that attaches a
 * listener when created and detaches it on unregister. Unregistering drops the callback from both
 * the list and the map, then runs the supplied Runnable even when nothing was removed.
 */
package com.torvavel.weather;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CallbackRegistry {
    public final CopyOnWriteArrayList<OptionsMenuCallbacks> callbacks = new CopyOnWriteArrayList<>();
    /**
     * Maps each callback to its Registration; a callback without one skips the detach step.
     */
    public final HashMap registrations = new HashMap();
    public final Runnable onEmptyCallback;

    public CallbackRegistry(Runnable onEmptyCallback) {
        this.onEmptyCallback = onEmptyCallback;
    }

    public static final class Registration {
        public AttachListener handle;
        public final LG owner;

        public Registration(LG lifecycle, AttachListener attachListener) {
            this.owner = lifecycle;
            this.handle = attachListener;
            lifecycle.oCUgn(attachListener);
        }
    }

    public final void unregister(OptionsMenuCallbacks optionsMenuCallbacks) {
        this.callbacks.remove(optionsMenuCallbacks);
        Registration registration = (Registration) this.registrations.remove(optionsMenuCallbacks);
        if (registration != null) {
            registration.owner.HDYaa(registration.handle);
            // Cleared so the Registration no longer holds the listener after detaching.
            registration.handle = null;
        }
        this.onEmptyCallback.run();
    }
}
