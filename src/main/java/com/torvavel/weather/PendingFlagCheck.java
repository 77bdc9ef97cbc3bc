/*
 * Traversal callback for checkPendingState. On reaching a node whose pending flag is set, it
 * clears the shared BooleanHolder and cancels the traversal; otherwise the traversal continues.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PendingFlagCheck extends Lambda implements Function1 {
    public final BooleanHolder flag;

    public PendingFlagCheck(BooleanHolder flag) {
        super(1);
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object object) {
        ConnectivityTracker modifier = (ConnectivityTracker) object;
        TraversalAction traversal = TraversalAction.ContinueTraversal;

        if (modifier.pending) {
            this.flag.value = false;
            traversal = TraversalAction.CancelTraversal;
        }

        return traversal;
    }
}
