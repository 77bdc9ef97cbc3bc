package com.torvavel.weather;

/**
 * Shared no-op handle: dispose does nothing, childCancelled always returns false, and there is no
 * parent.
 */
public final class NonDisposableHandle implements Disposable2, ParentAwareJob {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return false;
    }

    @Override
    public final CoroutineJob getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
