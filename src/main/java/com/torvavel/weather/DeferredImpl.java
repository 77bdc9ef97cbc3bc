/*
 * Deferred value that callers await and that can complete with an error through onError. await
 * reads the current state in a loop. A finished value is returned, a FailedState rethrows its
 * cause, and an active state suspends the caller on an AwaitContinuation until completion.
 */
package com.torvavel.weather;

public final class DeferredImpl<T> extends AbstractDeferred implements ValueReceiver<T> {
    public DeferredImpl(boolean z) {
        super(z);
    }

    @Override
    public final Object await(ContinuationWrapper continuationWrapper) {
        try {
            while (true) {
                Object rawState = getState();
                if (rawState instanceof ActiveJobHolder) {
                    // When selectState returns a negative value, the loop reads the state again
                    // instead of suspending.
                    if (selectState(rawState) >= 0) {
                        AbstractDeferred.AwaitContinuation awaitContinuation = new AbstractDeferred.AwaitContinuation(this, KeyFactory.intercept(continuationWrapper));
                        awaitContinuation.prepare();
                        AbstractDeferred.AwaitContinuation awaitContinuation2 = awaitContinuation;
                        ResumeHandler resumeHandler = new ResumeHandler(awaitContinuation);
                        Disposable2 invokeOnCompletion = invokeOnCompletion(false, true, resumeHandler);
                        awaitContinuation2.attachHandle(new DisposeHandler(invokeOnCompletion, 1));
                        return awaitContinuation.getResult();
                    }
                } else if (rawState instanceof FailedState) {
                    throw ((FailedState)rawState).cause;
                } else {
                    return KeyFactory.unwrap(rawState);
                }
            }
        } catch (Throwable t) {
            // Any throwable, checked or unchecked, leaves await as it is, without being wrapped or
            // declared.
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public final boolean onError(Throwable th) {
        // The error is stored as a FailedState, which a later await rethrows.
        return completeWith(new FailedState(false, th));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
