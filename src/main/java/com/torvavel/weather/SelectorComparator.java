/*
 * Comparator that orders objects by the Comparable value a selector returns for each; a selector
 * result that is not Comparable fails the cast.
 */
package com.torvavel.weather;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

public final class SelectorComparator<T> implements Comparator {
    public final ComposeLambda selector;

    public SelectorComparator(ComposeLambda selector) {
        this.selector = selector;
    }

    @Override
    public final int compare(Object o, Object o2) {
        ComposeLambda composeLambda = this.selector;
        Comparable comparable = (Comparable) composeLambda.invoke(o);
        Object invoke = composeLambda.invoke(o2);
        // compareValues puts null before any value; for selector results 30 and 25 the result is
        // positive.
        return ComparisonsKt.compareValues(
                comparable, (Comparable) invoke);
    }
}
