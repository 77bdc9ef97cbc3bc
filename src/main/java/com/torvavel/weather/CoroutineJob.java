/*
 * Job contract for a coroutine element stored in a CoroutineContext under JobKey. A job can be
 * started, linked to children, cancelled, queried for activity and its parent, given completion
 * handlers and joined. JobDefaults fills in default arguments for the three-argument
 * invokeOnCompletion.
 */
package com.torvavel.weather;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import java.util.concurrent.CancellationException;

public interface CoroutineJob extends CoroutineContext.Element {

    ParentAwareJob attachChild(ChildJob child);

    void cancelInternal(CancellationException cause);

    CancellationException getCancellationException();

    boolean isActive();

    Disposable2 invokeOnCompletion(boolean onCancelling, boolean invokeImmediately,
                                   Function1<? super Throwable, UnitObject> handler);

    Disposable2 invokeOnCompletion(Function1<? super Throwable, UnitObject> handler);

    Object join(ContinuationImpl frame);

    CoroutineJob getParent();

    boolean start();

    /**
     * Shared single key used to find the job in a CoroutineContext.
     */
    final class JobKey implements CoroutineContext.Key<CoroutineJob> {
        public final static JobKey INSTANCE = new JobKey();
    }

    public static final class JobDefaults {
        /**
         * Mask bit 1 means onCancelling was omitted, so it becomes false. Bit 2 sets
         * invokeImmediately to true; without it, it is false. For example, mask 3 with
         * onCancelling true calls child.invokeOnCompletion(false, true, handler).
         */
        public static Disposable2 invokeOnCompletion(CoroutineJob child,
                                                    boolean onCancelling, Function1<? super Throwable, UnitObject> handler, int mask) {
            return child.invokeOnCompletion(
                    (mask & 1) != 0 ? false : onCancelling,
                    (mask & 2) != 0, handler);
        }
    }

}
