/*
 * Gives a coroutine context element a key fixed at construction and routes fold, get, minusKey and
 * plus to the Kotlin CoroutineContext.Element default implementations, so a subclass only supplies
 * the key and its own data.
 */
package com.torvavel.weather;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class AbstractContextElement implements CoroutineContext.Element {
    public final CoroutineContext.Key<?> key;

    public AbstractContextElement(CoroutineContext.Key<?> contextKey) {
        this.key = contextKey;
    }

    @Override // com.torvavel.weather.ContextRef.Element
    public final CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override // com.torvavel.weather.ContextRef.Element
    public final Object fold(Object initial, Function2 operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    /**
     * Left open to override, unlike getKey, fold and plus; the default returns this element when
     * the asked key matches its own and null otherwise.
     */
    @Override // com.torvavel.weather.ContextRef.Element
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> contextKey) {
        return CoroutineContext.Element.DefaultImpls.get(this, contextKey);
    }

    /**
     * The default gives the empty context when the key matches this element's key, and this
     * element unchanged otherwise.
     */
    @Override // com.torvavel.weather.ContextRef.Element
    public CoroutineContext minusKey(CoroutineContext.Key<?> contextKey) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, contextKey);
    }

    @Override // com.torvavel.weather.ContextRef.Element, com.torvavel.weather.ContextRef
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
