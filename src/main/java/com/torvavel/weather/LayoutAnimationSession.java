package com.torvavel.weather;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Modifier node that answers bring-into-view requests of its children. The static helper
 * translates a child's requested rectangle by the child's bounds within this node.
 */
public final class LayoutAnimationSession extends UiModifier.Node implements ChildViewResponder, PlacementAwareNode {
    public AnimationDriver animator;

    /** Set once the node has been placed; never reset. */
    public boolean attached;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onRemeasured(long size) {
    }

    @Override
    public final void onPlaced(FocusNodeState coordinates) {
        this.attached = true;
    }

    /**
     * Returns COROUTINE_SUSPENDED while the scoped block is suspended, otherwise Unit once it has
     * finished.
     */
    @Override
    public final Object bringChildIntoView(FocusNodeState localRect, DeferredLayoutAction deferred, SuspendLambda2 continuation) {
        BringIntoViewRequest request = new BringIntoViewRequest(this, localRect, deferred);
        Object oe = ScopeRunner.runScoped(new BringIntoViewBlock(this, localRect, deferred, request, null), continuation);
        return oe == CoroutineSingletons.COROUTINE_SUSPENDED ? oe : UnitObject.INSTANCE;
    }

    // Returns null unless both this node and the child are attached and a rectangle is supplied.
    public static final FloatRect sampleOrCompute(LayoutAnimationSession registry, FocusNodeState coordinates, DeferredLayoutAction localRect) {
        // isAttached is the node's attach state, while attached is set only by onPlaced. Both must
        // hold before coordinates are read.
        boolean nodeAttached = registry.isAttached;
        FloatRect result = null;
        if (nodeAttached && registry.attached) {
            FocusNodeState ownCoordinates = ViewUtils3.requireCoordinates(registry);
            // A detached child is treated like a missing one, giving null.
            if (!coordinates.getNode().isAttached) {
                coordinates = null;
            }
            if (coordinates != null) {
                FloatRect rect = (FloatRect) localRect.invoke();
                if (rect != null) {
                    FloatRect bounds = ownCoordinates.boundsOf(coordinates, false);
                    // Packs the bounds' top-left as left bits in the high 32 and top bits in the
                    // low 32, e.g. left 10f, top 20f gives (bits(10f) << 32) | bits(20f). The mask
                    // stops a negative top from sign-extending over the high half.
                    long long2 = Float.floatToRawIntBits(bounds.left);
                    result = rect.translatePacked(Float.floatToRawIntBits(bounds.top) & 0xffffffffL | (long2 << 32));
                }
            }
        }
        return result;
    }
}
