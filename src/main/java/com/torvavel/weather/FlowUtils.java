/*
 * Holds a pool backed by NullSupplier and a lookup that reports whether a registry's subselection
 * map, if present, contains a given id.
 */
package com.torvavel.weather;

public final class FlowUtils {
    public static final FactoryBackedPool nullSupplier = Pools.fromFactory(NullSupplier.INSTANCE);

    public static final boolean hasValueAt(SelectionRegistry selectionRegistry, long j) {
        LongKeyMap<Selection2> subselections = selectionRegistry.getSubselections();
        return subselections != null && subselections.containsKey(j);
    }
}
