/*
 * Walks a graph of weighted links between nodes that have durations and computes extreme
 * accumulated offsets. longestPath and shortestPath are recursive mirror images. They take a
 * maximum or a minimum, run the offset forward or backward, and stop at anchor nodes.
 */
package com.torvavel.weather;

import java.util.ArrayList;

public final class CriticalPathCalculator {
    public ArrayList<GraphNode> nodes;
    public GraphNode startNode;

    /**
     * Returns the largest offset reachable from this link, where j is the offset on arrival. Each
     * child link adds its own weight to j, not to the running maximum, and the result is never
     * below j because j2 starts at j.
     */
    public static long longestPath(GraphLink graphLink, long j) {
        GraphNode graphNode = graphLink.node;
        // A link on an anchor node ends the walk and returns the offset unchanged.
        if (graphNode instanceof ConstraintAnchorHelper) {
            return j;
        }
        long j2 = j;
        int size = graphLink.children.size();
        for (int i = 0; i < size; i++) {
            LinkItem child = (LinkItem) graphLink.children.get(i);
            if (child instanceof GraphLink) {
                GraphLink graphLink2 = (GraphLink) child;
                // Child links that lead back to this same node are skipped.
                if (graphLink2.node != graphNode) {
                    j2 = Math.max(j2, longestPath(graphLink2, graphLink2.weight + j));
                }
            }
        }
        // The walk crosses the node only when it enters through the node's outgoing link. It adds
        // the duration and continues from the incoming link; for example, j=0, duration 10,
        // incoming weight 3 and an incoming walk that returns its argument give max(0, 10, 7) =
        // 10.
        if (graphLink == graphNode.outgoing) {
            long duration = graphNode.duration();
            GraphLink graphLink3 = graphNode.incoming;
            long longestPath = longestPath(graphLink3, duration + j);
            return Math.max(Math.max(j2, longestPath), duration + j - graphLink3.weight);
        }
        return j2;
    }

    /**
     * Mirror of longestPath using minimums, so the result never exceeds j. It crosses a node only
     * when entered through the incoming link, subtracting the duration and continuing from the
     * outgoing link.
     */
    public static long shortestPath(GraphLink graphLink, long j) {
        GraphNode graphNode = graphLink.node;
        if (graphNode instanceof ConstraintAnchorHelper) {
            return j;
        }
        long j2 = j;
        int size = graphLink.children.size();
        for (int i = 0; i < size; i++) {
            LinkItem child = (LinkItem) graphLink.children.get(i);
            if (child instanceof GraphLink) {
                GraphLink graphLink2 = (GraphLink) child;
                if (graphLink2.node != graphNode) {
                    j2 = Math.min(j2, shortestPath(graphLink2, j + graphLink2.weight));
                }
            }
        }
        if (graphLink == graphNode.incoming) {
            long duration = j - graphNode.duration();
            GraphLink graphLink3 = graphNode.outgoing;
            long shortestPath = shortestPath(graphLink3, duration);
            return Math.min(Math.min(j2, shortestPath), duration - graphLink3.weight);
        }
        return j2;
    }
}
