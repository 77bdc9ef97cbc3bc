package com.torvavel.weather;

import java.util.ArrayList;

/**
 * A node holding a parent reference and a list of children.
 */
public final class TreeNode {
    public IndicesAdapter parent;
    public ArrayList children;
}
