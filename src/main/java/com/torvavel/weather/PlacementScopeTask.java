/*
 * Zero-argument lambda that places a node's lookahead placeable at the stored long offset and
 * chooses the placement scope to use. It first tries a scope reached through the node
 * coordinator's parent, then falls back to the scope owner's own scope.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlacementScopeTask extends Lambda implements Function0 {
    public final PlacementRequest request;
    public final PlacementScopeOwner scopeSource;
    public final long timestamp;

    public PlacementScopeTask(PlacementRequest placementRequest, PlacementScopeOwner scopeOwner, long j) {
        super(0);
        this.request = placementRequest;
        this.scopeSource = scopeOwner;
        this.timestamp = j;
    }

    @Override
    public final Object invoke() {
        PlacementRequest placementRequest = this.request;
        boolean isRootSegment = ShapeMath.isRootSegment(placementRequest.node.segment);
        NodeHandle nd = placementRequest.node;
        MeasurableItem.Placement placementScope = null;
        // For a non-root segment without directPlacement, the scope comes from the parent's
        // lookahead. Otherwise it comes from the parent itself. Either path yields null when the
        // parent or its lookahead is missing.
        if (!isRootSegment && !nd.directPlacement) {
            FocusNodeState focusNodeState = nd.getCoordinator().parent;
            if (focusNodeState != null) {
                LayoutDirectionProvider lookahead = focusNodeState.getLookahead();
                if (lookahead != null) {
                    placementScope = lookahead.placementScope;
                }
            }
        } else {
            LayoutDirectionProvider parentProvider = nd.getCoordinator().parent;
            if (parentProvider != null) {
                placementScope = parentProvider.placementScope;
            }
        }
        if (placementScope == null) {
            placementScope = this.scopeSource.getPlacementScope();
        }
        LookaheadPlaceable lookaheadPlaceable = nd.getCoordinator().getLookahead();
        // A lookahead placeable is required before placing; the check stops the run here if there
        // is none.
        Checks.checkNotNull(lookaheadPlaceable);
        MeasurableItem.Placement.placeWithOffset(placementScope, lookaheadPlaceable, this.timestamp);
        return UnitObject.INSTANCE;
    }
}
