/*
 * Zero-argument function that returns the rectangle a layout session wants brought into view,
 * shifted by the animator's offset. It returns null when LayoutAnimationSession.sampleOrCompute
 * yields no rectangle. Computing the offset needs the animator's viewport size to be nonzero.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BringIntoViewRequest extends Lambda implements Function0 {
    public final LayoutAnimationSession node;
    public final FocusNodeState localBounds;
    public final DeferredLayoutAction parentBounds;

    public BringIntoViewRequest(LayoutAnimationSession layoutAnimationSession, FocusNodeState focusNodeState, DeferredLayoutAction deferredLayoutAction) {
        super(0);
        this.node = layoutAnimationSession;
        this.localBounds = focusNodeState;
        this.parentBounds = deferredLayoutAction;
    }

    @Override // com.torvavel.weather.Function0
    public final Object invoke() {
        FloatRect floatRect;
        FocusNodeState focusNodeState = this.localBounds;
        DeferredLayoutAction deferredLayoutAction = this.parentBounds;
        LayoutAnimationSession layoutAnimationSession = this.node;
        FloatRect sampleOrCompute = LayoutAnimationSession.sampleOrCompute(layoutAnimationSession, focusNodeState, deferredLayoutAction);
        if (sampleOrCompute != null) {
            ContentAnimator animator = layoutAnimationSession.animator;
            // A zero packed viewport size means parents have not been placed yet, and that state
            // is reported as an illegal state with this message.
            if (OffsetInput.areEqual(animator.viewportSize, 0L)) {
                Preconditions2.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
            }
            // flipping both sign bits negates the two packed float components
            floatRect = sampleOrCompute.translatePacked(animator.computeOffset(sampleOrCompute, animator.viewportSize) ^ 0x8000000080000000L);
        } else {
            floatRect = null;
        }
        return floatRect;
    }
}
