package com.torvavel.weather;

public final class OnCreateObserver implements AttachListener {
    public final StateHandlesProvider provider;

    public OnCreateObserver(StateHandlesProvider stateHandlesProvider) {
        this.provider = stateHandlesProvider;
    }

    @Override
    public final void dispatch(LifecycleHost lifecycleHost, LifecycleTracker.Event event) {
        StateHandlesProvider stateHandlesProvider = this.provider;
        // Any event other than ON_CREATE throws IllegalStateException. State is restored only
        // after this observer is removed from the host's lifecycle.
        if (event != LifecycleTracker.Event.ON_CREATE) {
            throw new IllegalStateException(("Next event must be ON_CREATE, it was " + event).toString());
        }
        lifecycleHost.getLifecycle().removeObserver(this);
        stateHandlesProvider.restoreState();
    }
}
