/*
 * A single Function1 whose kind chooses one of four callbacks over the stored target. Kind 0 sends
 * one Unit into a ChannelQueue behind the AppFlags.running flag. Kind 1 copies a completion
 * throwable onto a DeferredFuture's ResultFuture. Kind 2 picks the Presenter's in-progress back
 * callback. Any other kind evaluates a Function0, adds its Float result to the List argument and
 * returns true.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CancellationException;

public final class CallbackLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public CallbackLambda(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        int mode = this.kind;
        if (mode == 0) {
            // compareAndSet lets only the caller that flips running from false to true send; while
            // the flag stays true, further calls send nothing.
            if (AppFlags.running.compareAndSet(false, true)) {
                ((ChannelQueue) this.target).send(UnitObject.INSTANCE);
            }
            return UnitObject.INSTANCE;
        } else if (mode == 1) {
            Throwable error = (Throwable) argument;
            DeferredFuture deferredFuture = (DeferredFuture) this.target;
            // A null throwable means normal completion, which requires the future to be done
            // already; otherwise an IllegalArgumentException is thrown.
            if (error == null) {
                if (!deferredFuture.future.isDone()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            } else if (error instanceof CancellationException) {
                deferredFuture.future.cancel(true);
            } else {
                ResultFuture resultFuture = deferredFuture.future;
                Throwable cause = error.getCause();
                // When the error wraps a cause, the cause is reported instead of the wrapper.
                if (cause != null) {
                    error = cause;
                }
                resultFuture.setException(error);
            }
            return UnitObject.INSTANCE;
        } else if (mode == 2) {
            Object event = (BackGesture) argument;
            NullChecks.checkNotNullParameter(event, "backEvent");
            Presenter presenter = (Presenter) this.target;
            ArrayQueue<BackCallback> callbacks = presenter.callbacks;
            // Walking backwards from the end makes the most recently added enabled callback win;
            // if none is enabled, inProgressCallback is set to null.
            ListIterator<BackCallback> iterator = callbacks.listIterator(callbacks.size());
            Object next;
            // Finds the last enabled callback.
            do {
                if (!iterator.hasPrevious()) {
                    next = null;
                    break;
                }
                next = iterator.previous();
            } while (!((BackCallback) next).enabled);
            presenter.inProgressCallback = (BackCallback) next;
            return UnitObject.INSTANCE;
        } else {
            ((List) argument).add((Float) ((Function0) this.target).invoke());
            return Boolean.valueOf(true);
        }
    }
}
