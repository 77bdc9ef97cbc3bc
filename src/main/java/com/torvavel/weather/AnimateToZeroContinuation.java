/*
 * Continuation that holds the saved state of a suspending animateToZero call on an
 * UpdatableAnimationState: the delivered result, the label, and local values kept across
 * suspension. On resumption it stores the result, sets label's top bit, and calls animateToZero
 * again with itself.
 */
package com.torvavel.weather;

@CoroutineDebugInfo(c = "androidx.compose.foundation.gestures.UpdatableAnimationState", f = "UpdatableAnimationState.kt", l = {102, 153}, m = "animateToZero")
public final class AnimateToZeroContinuation extends ContinuationWrapper {
   public Object result;
   public int label;
   public AnimationBlock mutator;
   public UpdatableAnimationState state;
   public ResultHolder scope;
   public float startValue;
   public final UpdatableAnimationState this$0;

   public AnimateToZeroContinuation(final UpdatableAnimationState owner, final ContinuationWrapper completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.animateToZero(null, null, this);
   }
}
