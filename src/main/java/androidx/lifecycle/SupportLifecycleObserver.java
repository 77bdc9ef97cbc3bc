/*
 * Forwards start, stop, pause and destroy lifecycle events to optional callbacks; on destroy it
 * also removes itself from the owner's lifecycle and clears every callback.
 */
package androidx.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SupportLifecycleObserver implements DefaultLifecycleObserver {

    /**
     * Each callback may stay null, which makes its event a no-op.
     */
    public Function0<Unit> destroyCallback = null;
    public Function0<Unit> startCallback = null;
    public Function0<Unit> pauseCallback = null;
    public Function0<Unit> stopCallback = null;

    @Override
    public final void onStart(LifecycleOwner owner) {
        // Reads the field once into a local, so the null check and the call see the same value.
        final Function0<Unit> startCallback = this.startCallback;
        if (startCallback != null) {
            startCallback.invoke();
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        final Function0<Unit> stopCallback = this.stopCallback;
        if (stopCallback != null) {
            stopCallback.invoke();
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        final Function0<Unit> pauseCallback = this.pauseCallback;
        if (pauseCallback != null) {
            pauseCallback.invoke();
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // The destroy callback runs before the fields are cleared; clearing first would null it
        // and skip the call.
        final Function0<Unit> destroyCallback = this.destroyCallback;
        if (null != destroyCallback)
            destroyCallback.invoke();

        // Detach from the owner's lifecycle and release all callbacks
        owner.getLifecycle().removeObserver(this);
        this.startCallback = null;
        this.destroyCallback = null;
        this.stopCallback = null;
        this.pauseCallback = null;
    }
}
