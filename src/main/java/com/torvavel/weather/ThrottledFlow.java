/*
 * Pushes long values into a StateHolder and lets callers collect them, keeping the last emitted
 * value under a private lock. The same lock guards the stored continuation that cancelPending
 * cancels. The class also acts as a ScopeContext element under the ScopedEffect key, passing fold,
 * plus, get and minusKey to the element defaults.
 */
package com.torvavel.weather;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ThrottledFlow implements ScopedEffect {
    public long lastEmitted;
    public CancellableContinuationImpl pendingContinuation;
    public final AppScope scope;
    /**
     * These limits and the timeout are fixed at construction to 5, 20 and 5000 ms.
     */
    public final int maxRetries;
    public final int maxQueueSize;
    public final long timeoutMillis;
    public final ValueSource<Long> initialValue;
    public final StateHolder stateFlow;
    public final Object lock;
    public int retryCount;

    public ThrottledFlow(AppScope scope) {
        this.scope = scope;
        this.maxRetries = 5;
        this.maxQueueSize = 20;
        this.timeoutMillis = 5000L;
        this.initialValue = NanoTimeSupplier.INSTANCE;
        this.stateFlow = new StateHolder(new StateListener2(this, 0));
        this.lock = new Object();
        this.retryCount = 5;
    }

    /**
     * The value is emitted before the lock is taken, so a collector may see it before lastEmitted
     * is updated.
     */
    public static final void emitValue(ThrottledFlow flow, long value) {
        flow.stateFlow.emit(value);
        synchronized (flow.lock) {
            flow.lastEmitted = value;
            UnitObject unitValue = UnitObject.INSTANCE;
        }
    }

    @Override
    public final Object runAnimation(FrameAction action, ContinuationWrapper continuation) {
        return stateFlow.collect(action, continuation);
    }

    /**
     * Does nothing when no continuation is stored; after cancelling, the field is left set.
     */
    public final void cancelPending() {
        synchronized (lock) {
            CancellableContinuationImpl pending = this.pendingContinuation;
            if (pending != null) {
                pending.cancel(null);
            }
        }
    }

    @Override
    public final Object fold(FoldOperation operation, Object initial) {
        return ScopeContext.Element.Defaults.fold(this, initial, operation);
    }

    @Override
    public final ScopeContext plus(ScopeContext context) {
        return ScopeContext.Element.Defaults.plus(this, context);
    }

    @Override
    public final <E extends ScopeContext.Element> E get(ScopeContext.Key<E> key) {
        return ScopeContext.Element.Defaults.get(this, key);
    }

    @Override
    public final ScopeContext.Key getKey() {
        return ScopedEffect.KeyHolder.KEY;
    }

    @Override
    public final ScopeContext minusKey(ScopeContext.Key<?> key) {
        return ScopeContext.Element.Defaults.minusKey(this, key);
    }

    public ThrottledFlow() {
        throw null;
    }
}
