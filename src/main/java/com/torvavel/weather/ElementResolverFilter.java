/*
 * Predicate over modifier elements that is true for any element that is not a ComposedElement; its
 * shared instance serves as the all-check in ElementResolverKt.
 */
package com.torvavel.weather;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ElementResolverFilter extends Lambda implements Function1 {
    public static final ElementResolverFilter instance = new ElementResolverFilter(1);

    public ElementResolverFilter(final int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object o) {
        return !((Modifier.Element) o instanceof ComposedElement);
    }
}
