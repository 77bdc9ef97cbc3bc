package androidx.lifecycle;

import com.torvavel.weather.VoidCallback;
import com.torvavel.weather.EmptyResult;
import com.torvavel.weather.LifecycleHost;

public final class SupportLifecycleObserver extends BindingLifecycleObserver {

    /**
     * Any callback may stay null; that event is then skipped.
     */
    public VoidCallback<EmptyResult> destroyCallback = null;
    public VoidCallback<EmptyResult> startCallback = null;
    public VoidCallback<EmptyResult> pauseCallback = null;
    public VoidCallback<EmptyResult> stopCallback = null;

    @Override
    public final void onStart(LifecycleHost owner) {
        // Read the field once, so a callback cleared between the null check and the call cannot
        // cause a NullPointerException.
        final VoidCallback<EmptyResult> startCallback = this.startCallback;
        if (startCallback != null) {
            startCallback.invoke();
        }
    }

    @Override
    public final void onStop(LifecycleHost owner) {
        final VoidCallback<EmptyResult> stopCallback = this.stopCallback;
        if (stopCallback != null) {
            stopCallback.invoke();
        }
    }

    @Override
    public final void onPause(LifecycleHost owner) {
        final VoidCallback<EmptyResult> pauseCallback = this.pauseCallback;
        if (pauseCallback != null) {
            pauseCallback.invoke();
        }
    }

    @Override
    public final void onDestroy(LifecycleHost owner) {
        final VoidCallback<EmptyResult> destroyCallback = this.destroyCallback;
        if (null != destroyCallback)
            destroyCallback.invoke();

        // Detach from the owner's lifecycle and release all callbacks
        owner.getLifecycle().removeObserver(this);
        // Cleared only after destroyCallback has run and the observer is removed, so the observer
        // no longer holds any callback afterwards.
        this.startCallback = null;
        this.destroyCallback = null;
        this.stopCallback = null;
        this.pauseCallback = null;
    }
}
