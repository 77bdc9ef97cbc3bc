package com.torvavel.weather;

/**
 * Context element with a fixed key; all behaviour comes from the default implementations.
 */
public abstract class AbstractContextElement implements ContextRef.ContextElement {
    public final ContextRef.ContextKey<?> key;

    public AbstractContextElement(ContextRef.ContextKey<?> contextKey) {
        this.key = contextKey;
    }

    @Override // com.torvavel.weather.ContextRef.ContextElement
    public final ContextRef.ContextKey<?> getKey() {
        return this.key;
    }

    @Override // com.torvavel.weather.ContextRef.ContextElement
    public final Object fold(Function2 operation, Object initial) {
        // Note the order: initial comes before operation here, the reverse of this method's
        // parameters.
        return ContextRef.ContextElement.DefaultImpls.fold(this, initial, operation);
    }

    @Override // com.torvavel.weather.ContextRef.ContextElement
    public <E extends ContextRef.ContextElement> E get(ContextRef.ContextKey<E> contextKey) {
        return ContextRef.ContextElement.DefaultImpls.get(this, contextKey);
    }

    @Override // com.torvavel.weather.ContextRef.ContextElement
    public ContextRef minusKey(ContextRef.ContextKey<?> contextKey) {
        return ContextRef.ContextElement.DefaultImpls.minusKey(this, contextKey);
    }

    @Override // com.torvavel.weather.ContextRef.ContextElement, com.torvavel.weather.ContextRef
    public final ContextRef plus(ContextRef context) {
        return ContextRef.ContextElement.DefaultImpls.plus(this, context);
    }
}
