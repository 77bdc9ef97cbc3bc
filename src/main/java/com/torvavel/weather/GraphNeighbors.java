/*
 * Static helpers that forward to a Guava ValueGraph's successors and predecessors of a given node.
 */
package com.torvavel.weather;

import com.google.common.graph.ValueGraph;

public final class GraphNeighbors {

  public static <N, V> Iterable<N> successors(ValueGraph<N, V> graph, N node) {
    return graph.successors(node);
  }

  public static <N, V> Iterable<N> predecessors(ValueGraph<N, V> graph, N node) {
    return graph.predecessors(node);
  }
}
