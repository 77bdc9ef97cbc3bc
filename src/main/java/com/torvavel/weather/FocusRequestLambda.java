/*
 * Wraps one focus search step as a one-argument function with a three-state Boolean result. If the
 * owner's active focus node is no longer the start node, it returns TRUE without searching.
 * Otherwise it searches from the focus node toward the end node in the stored direction and
 * returns the outcome. When nothing was found and the passed check's test() succeeds, it returns
 * null instead of FALSE.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.focus.FocusTargetNode;

public final class FocusRequestLambda extends Lambda implements Function1 {
    public final SearchCallback searchLambda;
    public final FocusTargetNode startNode, focusNode, endNode;
    public final int direction;

    public FocusRequestLambda(Interpolators interpolators, FocusTargetNode focusTargetNode, FocusTargetNode focusTargetNode2, FocusTargetNode focusTargetNode3, int direction, SearchCallback searchCallback) {
        super(1);
        this.startNode = focusTargetNode;
        this.focusNode = focusTargetNode2;
        this.endNode = focusTargetNode3;
        this.direction = direction;
        this.searchLambda = searchCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Gap.Check checkIfRoot = (Gap.Check) obj;
        FocusTargetNode focusTargetNode = this.focusNode;
        Boolean bool;
        FocusTargetNode activeNode = NodeOwners.requireOwner(focusTargetNode).getFocusOwner().getActiveFocusTargetNode();
        // Identity comparison: if focus moved after this lambda was built, the search is
        // short-circuited with TRUE.
        if (this.startNode != activeNode) {
            bool = Boolean.TRUE;
        } else {
            boolean found = FocusSearch.search(focusTargetNode, this.endNode, this.direction, this.searchLambda);
            // A FALSE result becomes null only when test() passes; a found result is always
            // returned as TRUE.
            bool = !found && checkIfRoot.test() ? null : found;
        }
        return bool;
    }

}
