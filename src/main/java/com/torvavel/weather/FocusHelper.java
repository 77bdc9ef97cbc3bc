/*
 * Follows node.W.Ro, then its attachedNode, then S, and calls getFocusOwner only when every link
 * is non-null, discarding the result.
 */
package com.torvavel.weather;

import androidx.compose.ui.focus.FocusTargetNode;

public final class FocusHelper {
    
    public static final void accessFocusOwner(FocusTargetNode node) {
        FocusNodeState focusState = node.W.Ro;
        NodeOwner owner = null;
        if (focusState != null) {
            JD attachedNode = focusState.attachedNode;
            if (attachedNode != null)
                owner = attachedNode.S;
        }
        if (owner != null)
            owner.getFocusOwner();
    }
}
