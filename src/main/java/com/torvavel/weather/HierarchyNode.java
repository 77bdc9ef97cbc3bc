/*
 * Contract for leveled, named nodes that can build a NodeTree from a sublist.
 */
package com.torvavel.weather;

import java.util.List;

public interface HierarchyNode {
    int getLevel();

    String getName();

    NodeTree buildTree(List<? extends HierarchyNode> sublist);
}
