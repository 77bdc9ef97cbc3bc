package com.torvavel.weather;

public final class ReadObservers {

    /**
     * Runs block while recording snapshot reads under the node's owner scope. Repeated calls on
     * one node reuse that scope.
     */
    public static final <T extends NodeModifier.Node & ReadObserverNode> void observeReads(T node, final Block<Empty> block) {
        // The owner scope is created on first use and kept on the node.
        ActionWrapper actionWrapper = node.ownerScope;
        if (actionWrapper == null) {
            actionWrapper = new ActionWrapper(node);
            node.ownerScope = actionWrapper;
        }
        ViewUtils3.requireOwner(node).getSnapshotObserver().observeReads(actionWrapper, ActionWrapper.onReadsChanged, block);
    }
}
