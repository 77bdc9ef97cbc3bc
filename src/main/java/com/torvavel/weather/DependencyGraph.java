/*
 * Orders nodes by depth-first search so that each node comes after every node listed for it in the
 * dependencies map; cycles are rejected.
 */
package com.torvavel.weather;

import java.util.ArrayList;
import java.util.HashSet;

public final class DependencyGraph<T> {
    public final DependencyMap<T, ArrayList<T>> dependencies;
    public final LruCache2 cache;

    public final ArrayList<T> sorted;
    public final HashSet<T> visiting;

    public DependencyGraph() {
        this.dependencies = new DependencyMap<>();
        this.cache = new LruCache2<>(10);
        this.sorted = new ArrayList<>();
        this.visiting = new HashSet<>();
    }

    /**
     * Visits all of a node's dependencies first, then appends the node. A node already in sorted
     * returns at once, so a shared dependency appears only once. A node met again while still in
     * visiting throws. For example, with a -> [b], visit(a) appends b and then a. The method works
     * on the lists passed in, not on the fields.
     */
    public final void visit(T node, ArrayList<T> sorted, HashSet<T> visiting) {
        if (sorted.contains(node)) {
            return;
        }
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        ArrayList<T> arrayList = this.dependencies.get(node);
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                visit(arrayList.get(i), sorted, visiting);
            }
        }
        visiting.remove(node);
        sorted.add(node);
    }
}
