/*
 * Suspension frame for a doFlingAnimation call on a ScrollController; resuming stores the result
 * and re-enters doFlingAnimation with this frame, whose fields carry state between suspensions.
 */
package com.torvavel.weather;

@DebugInfo(c = "androidx.compose.foundation.gestures.ScrollingLogic", f = "Scrollable.kt", l = 782, m = "doFlingAnimation-QWom1Mo")
public final class FlingAnimationContinuation extends ContinuationWrapper {
    public Object result;
    public int label;
    public SerializableLong state;
    public final ScrollController scrollingLogic;
    public ScrollController pendingLogic;

    public FlingAnimationContinuation(ScrollController scrollingLogic, ContinuationWrapper continuationWrapper) {
        super(continuationWrapper);
        this.scrollingLogic = scrollingLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit while leaving the other label bits as they were, before handing this
        // frame back to doFlingAnimation.
        this.label |= Integer.MIN_VALUE;
        return this.scrollingLogic.doFlingAnimation(0L, this);
    }
}
