/*
 * Layout node that owns a list of child nodes and passes its operations down the tree. clear
 * empties the child list before clearing this node's own state. dispatchEvent handles the event on
 * this node first, then on each child in list order.
 */
package com.torvavel.weather;

import java.util.ArrayList;

public class GroupNode extends LayoutNode {

    public ArrayList<LayoutNode> children = new ArrayList<LayoutNode>();

    /**
     * Walks the tree depth first and recurses only into children that are themselves groups.
     */
    public void resetChildren() {
        final ArrayList<LayoutNode> childWidget = children;
        if (childWidget == null) {
            return;
        }
        int count = childWidget.size();
        for (int i = 0; i < count; i++) {
            LayoutNode widget = children.get(i);
            if (widget instanceof GroupNode) {
                ((GroupNode) widget).resetChildren();
            }
        }
    }

    @Override
    public void clear() {
        children.clear();
        super.clear();
    }

    @Override
    public final void dispatchEvent(ViewBindingHolder e) {
        super.dispatchEvent(e);

        final ArrayList<LayoutNode> childWidget = children;
        // The size is read once, so children added during dispatch are not visited in this pass.
        final int N = childWidget.size();
        for (int i = 0; i < N; i++) {
            LayoutNode widget = childWidget.get(i);
            widget.dispatchEvent(e);
        }
    }
}
