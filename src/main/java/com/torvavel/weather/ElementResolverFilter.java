package com.torvavel.weather;

/**
 * Yields true for elements that are not ComposedElement, so all() means nothing needs resolving.
 */
public final class ElementResolverFilter extends LambdaBase implements Function1 {
    public static final ElementResolverFilter instance = new ElementResolverFilter(1);

    public ElementResolverFilter(final int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object o) {
        return !((Flow.Element) o instanceof ComposedElement);
    }
}
