/*
 * Tree whose children list mixes LocationInt leaves with nested nodes, and an empty list is
 * replaced by null. Removal, the search for the deepest last nested node and the membership check
 * each recurse through the nested nodes.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class TreeNode2 {
    public ArrayList<Object> children;

    /**
     * Returns false only when this call empties the list; a node whose list is already null
     * returns true.
     */
    public final boolean removeMatching(LocationInt value) {
        ArrayList<Object> arrayList = this.children;
        if (arrayList != null) {
            // Walks backwards, so removing the entry at size does not shift the entries not yet
            // visited.
            for (int size = arrayList.size() - 1; -1 < size; size--) {
                Object obj = arrayList.get(size);
                if (obj instanceof LocationInt) {
                    if (Intrinsics.areEqual(obj, value)) {
                        arrayList.remove(size);
                    }
                } else if ((obj instanceof TreeNode2) && !((TreeNode2) obj).removeMatching(value)) {
                    // A nested node that emptied itself is dropped from this list.
                    arrayList.remove(size);
                }
            }
            if (arrayList.isEmpty()) {
                this.children = null;
                return false;
            }
        }
        return true;
    }

    /**
     * Takes the last child that is a node and descends into it repeatedly; e.g. children [A, B, x]
     * where B holds [C] returns C, and a node with no nested children returns itself.
     */
    public final TreeNode2 getLastNested() {
        ArrayList<Object> arrayList = this.children;
        TreeNode2 treeNode2 = null;
        Object obj = null;
        if (arrayList != null) {
            for (int size = arrayList.size() - 1; -1 < size; size--) {
                obj = arrayList.get(size);
                if (obj instanceof TreeNode2) {
                    ((TreeNode2) obj).getClass();
                    break;
                }
            }
        }
        if (!(obj instanceof TreeNode2)) {
            obj = null;
        }
        TreeNode2 treeNode22 = (TreeNode2) obj;
        if (treeNode22 != null) {
            treeNode2 = treeNode22.getLastNested();
        }
        return treeNode2 != null ? treeNode2 : this;
    }

    /**
     * Depth-first search in list order that stops at the first equal leaf or at the first nested
     * node that reports a hit.
     */
    public final boolean contains(LocationInt value) {
        ArrayList<Object> arrayList = this.children;
        boolean z = false;
        if (arrayList != null) {
            int i = 0;
            for (int size = arrayList.size(); i < size; size = size) {
                Object obj = arrayList.get(i);
                if (Intrinsics.areEqual(obj, value)) {
                    return true;
                }
                if ((obj instanceof TreeNode2) && ((TreeNode2) obj).contains(value)) {
                    return true;
                }
                i++;
            }
        }
        return z;
    }
}
