/*
 * Static pass-throughs to a Guava Graph, returning a node's successors or predecessors as raw
 * Iterables.
 */
package com.torvavel.weather;

import com.google.common.graph.Graph;

public final class GraphUtils {
    public static Iterable successors(Graph graph, Object obj) {
        return graph.successors(obj);
    }

    public static Iterable predecessors(Graph graph, Object obj) {
        return graph.predecessors(obj);
    }
}
