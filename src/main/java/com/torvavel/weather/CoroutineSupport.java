/*
 * Helpers for building and merging coroutine contexts and for finding the frame that should record
 * a context on resume. newCoroutineContext merges the scope's context with a new one through
 * mergeContexts, then adds AppConfig.defaultTheme when no interceptor is present. mergeContexts
 * uses plain plus unless either side has elements flagged by KeepAlivePredicate. Otherwise it
 * folds StateHolder2 elements so that a key present on both sides is handled once.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Lambda;

public final class CoroutineSupport {

    /**
     * Returns null unless the continuation is a CoroutineFrame and the context holds a
     * ResumeMarker element. Otherwise the nearest ContextSavingFrame above it receives the context
     * and result and is returned.
     */
    public static final ContextSavingFrame<?> findResumableCaller(Continuation<?> continuation, CoroutineContext context, Object result) {
        if (!(continuation instanceof CoroutineFrame)) {
            return null;
        }
        ContextSavingFrame caller = null;
        if (context.get(ResumeMarker.INSTANCE) == null) {
            return caller;
        } else {
            // Walk up the caller frames until a context-saving frame is found
            CoroutineFrame currentFrame = (CoroutineFrame) continuation;
            // Stops at a DispatchedFrame or at the top of the chain, so frames past a dispatch
            // boundary are not searched; only callers are tested, never the starting frame itself.
            while (!(currentFrame instanceof DispatchedFrame)) {
                CoroutineFrame callerFrame = currentFrame.getCallerFrame();

                if (callerFrame == null)
                    break;
                if (callerFrame instanceof ContextSavingFrame) {
                    caller = (ContextSavingFrame) callerFrame;
                    break;
                }
                currentFrame = callerFrame;
            }
            ContextSavingFrame obj = caller;
            if (obj == null) return obj;
            obj.saveContext(context, result);
            return obj;
        }
    }

    public static final CoroutineContext newCoroutineContext(J8 scope, CoroutineContext context) {
        CoroutineContext combined = mergeContexts(scope.getCoroutineContext(), context, true);
        // The dispatcher is appended only when the merged context is not that exact object and
        // lacks an interceptor element.
        TaskDispatcher empty = AppConfig.defaultTheme;
        return (combined != empty && combined.get(DispatchInterceptor.Key.INSTANCE) == null) ? combined.plus(empty) : combined;
    }

    public static final CoroutineContext mergeContexts(CoroutineContext
                                                 base, CoroutineContext context, boolean copyElements) {
        Boolean initial = Boolean.FALSE;
        // Folding from FALSE with KeepAlivePredicate yields one flag per context, which decides
        // whether the slow path is needed.
        boolean hasInternalCeremony = (Boolean) base.fold(initial, KeepAlivePredicate.INSTANCE);
        boolean contextHasInternalCeremony = (Boolean) context.fold(initial, KeepAlivePredicate.INSTANCE);
        // Kotlin's plus lets the right-hand context win on equal keys, so context overrides base
        // here.
        if (!hasInternalCeremony && !contextHasInternalCeremony)
            return base.plus(context);

        // A mutable holder lets the local fold class remove keys from the second context while
        // base is being folded.
        ValueHolder3<CoroutineContext> sharedLexicalScopeHolder = new ValueHolder3<>();
        sharedLexicalScopeHolder.value = context;
        EmptyContext emptyContext = EmptyContext.INSTANCE;

        class ContextMerger extends Lambda implements Function2 {

            public ContextMerger() {
                super(2);
            }
            @Override
            public Object invoke(Object o, Object o1) {
                CoroutineContext currentContext = (CoroutineContext) o;
                CoroutineContext.Element element = (CoroutineContext.Element) o1;
                if (!(element instanceof StateHolder2))
                    return currentContext.plus(element);

                // When the remaining context lacks this key, the element is kept, copied only if
                // copyElements is true. When it has the key, that key is removed there and this
                // element's getStore() is added instead.
                if (sharedLexicalScopeHolder.value.get(element.getKey()) == null) {
                    StateHolder2 holder = (StateHolder2) element;
                    return currentContext.plus(copyElements ? holder.copy() : holder);
                } else {
                    // drop the matching key from the other context before merging
                    sharedLexicalScopeHolder.value = sharedLexicalScopeHolder.value.minusKey(element.getKey());
                    return currentContext.plus(((StateHolder2) element).getStore());
                }

            }
        }

        ContextMerger merger = new ContextMerger();

        // Folds base's elements into an empty context in order; StateHolder2 keys also found in
        // context are consumed during this fold.
        CoroutineContext combinedEs = (CoroutineContext) base.fold(emptyContext, merger);

        // Only when context itself had flagged elements are its remaining StateHolder2 elements
        // replaced by copies.
        if (contextHasInternalCeremony)
            sharedLexicalScopeHolder.value = (CoroutineContext) sharedLexicalScopeHolder.value.fold(emptyContext, ContextElementFolder.INSTANCE);

        // What is left of context is added last, so it overrides base on any key not consumed
        // above.
        return combinedEs.plus(sharedLexicalScopeHolder.value);
    }
}
