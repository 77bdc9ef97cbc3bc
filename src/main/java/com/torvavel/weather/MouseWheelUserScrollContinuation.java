/*
 * Continuation for MouseWheelScrollingLogic.userScroll. It stores the resumed result and calls
 * userScroll again with itself, so the suspended scroll resumes at its saved label.
 */
package com.torvavel.weather;

@ContinuationMetadata(c = "androidx.compose.foundation.gestures.MouseWheelScrollingLogic", f = "MouseWheelScrollable.kt", l = 122, m = "userScroll")
public final class MouseWheelUserScrollContinuation extends ContinuationWrapper {
    public MouseWheelScrollingLogic L$0;
    public int label;
    public Object result;
    public final MouseWheelScrollingLogic this$0;

    public MouseWheelUserScrollContinuation(MouseWheelScrollingLogic mouseWheelScrollingLogic, ContinuationWrapper continuationWrapper) {
        super(continuationWrapper);
        this.this$0 = mouseWheelScrollingLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells userScroll that it is resuming with this
        // continuation rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.userScroll(null, null, this);
    }
}
