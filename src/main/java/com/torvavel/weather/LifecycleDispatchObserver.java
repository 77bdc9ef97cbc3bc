/*
 * Keeps one callback in a CallbackRegistry's list only while its lifecycle is at or above a target
 * state. On each lifecycle event it adds the callback when the event reaches the target state and
 * removes it when the event leaves that state. After an add or a remove it runs the registry's
 * onEmptyCallback. ON_DESTROY unregisters the callback through the registry.
 */
package com.torvavel.weather;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleDispatchObserver implements AttachListener {
    public final CallbackRegistry registry;
    public final Lifecycle.State targetState;
    public final OptionsMenuCallbacks observer;

    public LifecycleDispatchObserver(CallbackRegistry dispatcher, Lifecycle.State targetStateParam, OptionsMenuCallbacks observer) {
        this.registry = dispatcher;
        this.targetState = targetStateParam;
        this.observer = observer;
    }

    @Override
    public final void dispatch(LifecycleOwner source, Lifecycle.Event2 event) {
        CallbackRegistry registry = this.registry;
        Lifecycle.State state = this.targetState;
        // Event that brings the lifecycle up to the target state
        int ordinal = state.ordinal();
        // State ordinals 2, 3 and 4 map to ON_CREATE, ON_START and ON_RESUME; any other target
        // state gets null, so no event adds the callback.
        Lifecycle.Event2 observerEvent = ordinal == 2 ? Lifecycle.Event2.ON_CREATE
                : ordinal == 3 ? Lifecycle.Event2.ON_START
                : ordinal == 4 ? Lifecycle.Event2.ON_RESUME : null;
        Runnable pendingCallback = registry.onEmptyCallback;

        CopyOnWriteArrayList<OptionsMenuCallbacks> set = registry.callbacks;
        OptionsMenuCallbacks observerObj = this.observer;

        if (event == observerEvent) {
            set.add(observerObj);
            pendingCallback.run();
        } else if (event == Lifecycle.Event2.ON_DESTROY) {
            registry.unregister(observerObj);
        } else if (event == Lifecycle.Event2.Companion.downFrom(state)) {
            set.remove(observerObj);
            pendingCallback.run();
        }
    }
}
