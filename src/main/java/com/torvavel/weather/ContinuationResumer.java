/*
 * Holds an element, its channel and a select scope. When invoked, it ignores its own argument and
 * offers the held element to the channel's onUndeliveredElement handler.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContinuationResumer extends Lambda implements Function1 {
    public final ElementChannel<Object> continuation;
    public final SelectScope<?> scope;
    public final Object result;

    public ContinuationResumer(Object obj, ElementChannel<Object> continuation, SelectScope<?> scope) {
        super(1);
        this.result = obj;
        this.continuation = continuation;
        this.scope = scope;
    }

    // Reports the pending element as undelivered unless it is the empty marker.
    @Override
    public Object invoke(Object obj) {
        MarkerSymbol emptyResult = ChannelSymbols.EMPTY_RESULT;
        Object element = result;
        // This is an identity comparison against the shared marker object, so only that exact
        // instance is skipped.
        if (element != emptyResult) {
            UndeliveredException exception = UndeliveredElements.callCatchingException(continuation.onUndeliveredElement, element, null);
            // The helper returns any failure from the handler instead of throwing it. A non-null
            // result is passed to handleException with a null first argument.
            if (exception != null) {
                ExceptionHandling.handleException(null, exception);
            }
        }
        return UnitObject.INSTANCE;
    }
}
