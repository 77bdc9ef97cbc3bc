/*
 * A fold step for coroutine contexts. It adds each element to the accumulated context, but adds a
 * StateHolder2 element as its copy() instead of the element itself.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Lambda;

public final class ContextElementFolder extends Lambda implements Function2 {

    /**
     * Shared, stateless instance used by CoroutineSupport.mergeContexts for the remaining elements
     * of the second context.
     */
    public static final ContextElementFolder INSTANCE = new ContextElementFolder(2);

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineContext context = (CoroutineContext) o;
        CoroutineContext.Element element = (CoroutineContext.Element) o1;
        if (!(element instanceof StateHolder2)) {
            return context.plus(element);
        }
        return context.plus(((StateHolder2) element).copy());
    }

    public ContextElementFolder(int i) {
        super(i);
    }
}
