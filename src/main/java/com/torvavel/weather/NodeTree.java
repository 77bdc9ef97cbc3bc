/*
 * Contract for a node tree of AsyncRequest objects: membership and add/remove checks, mutation,
 * emptiness and root lookup.
 */
package com.torvavel.weather;

public interface NodeTree {
    boolean containsRequest(AsyncRequest request);

    boolean canAddRequest(AsyncRequest request);

    boolean canRemoveRequest(AsyncRequest request);

    void removeRequest(AsyncRequest request);

    void addRequest(AsyncRequest request);

    boolean isEmpty();

    NodeTree getRoot();
}
