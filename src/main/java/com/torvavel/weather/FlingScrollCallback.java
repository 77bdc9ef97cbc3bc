/*
 * Given a ScrollScope, moves a ScrollState toward the target position by the scope's cumulative
 * distance, capped by maxVelocity, with the shared offset holder remembering how much has already
 * been applied between invocations. It cancels the scope when the state cannot take a full step,
 * when the distance passes velocityCheck in the brakeDir direction, or when shouldStop holds, in
 * which case it snaps to the target and clears the brake flag. While the target is still far off
 * it jumps to within maxItems of it, and once isAtBoundary holds it throws
 * ProgressCancellationException with the predicted end and the current result.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FlingScrollCallback extends Lambda implements Function1 {
   public final ScrollState scroller;
   public final int position;
   public final float maxVelocity;
   public final FloatHolder offset;
   public final BooleanHolder brake;
   public final boolean brakeDir;
   public final float velocityCheck;
   public final ElementCounter elementCounter;
   public final int maxItems;
   public final int viewportSize;
   public final ValueHolder3<ValuePair<Float, AnimationValue>> result;

   public FlingScrollCallback(ScrollState scroller, int position, float maxVelocity, FloatHolder offset, BooleanHolder brake, boolean brakeDir, float velocityCheck, ElementCounter elementCounter, int maxItems, int viewportSize, ValueHolder3<ValuePair<Float, AnimationValue>> result) {
      super(1);
      this.scroller = scroller;
      this.position = position;
      this.maxVelocity = maxVelocity;
      this.offset = offset;
      this.brake = brake;
      this.brakeDir = brakeDir;
      this.velocityCheck = velocityCheck;
      this.elementCounter = elementCounter;
      this.maxItems = maxItems;
      this.viewportSize = viewportSize;
      this.result = result;
   }

   @Override
   public final Object invoke(Object o) {
      ScrollScope scope = (ScrollScope) o;
      ScrollState state = this.scroller;
      int target = this.position;
      if (!LazyListAnimator.isAtBoundary(state, target)) {
         float limit = this.maxVelocity;
         float distance;
         // Bound the travelled distance by the limit in the direction of its sign
         if (limit > 0.0F) {
            // Example: limit 50 and distance 80 give 50; limit -50 and distance -80 give -50.
            distance = kotlin.ranges.RangesKt.coerceAtMost(((Number) scope.distance.getValue()).floatValue(), limit);
         } else {
            distance = ((Number) scope.distance.getValue()).floatValue();
            if (distance < limit) {
               distance = limit;
            }
         }

         FloatHolder offset = this.offset;
         // delta is only the new part of the distance: with 120 travelled and 100 already applied,
         // it is 20.
         float delta = distance - offset.value;
         float consumed = state.clampDelta(delta);
         if (!LazyListAnimator.isAtBoundary(state, target) && !LazyListAnimator.shouldStop(this.brakeDir, state, target, this.viewportSize)) {
            // The state could not take the whole step, so the fling ends here
            if (delta != consumed) {
               scope.cancel();
               this.brake.value = false;
               return UnitObject.INSTANCE;
            }

            // Only a fully consumed step is added, keeping offset equal to what the state actually
            // took.
            offset.value += delta;
            float threshold = this.velocityCheck;
            if (this.brakeDir) {
               // Crossing the threshold cancels the scope but does not return, so the jump and
               // stop checks below still run.
               if (((Number) scope.distance.getValue()).floatValue() > threshold) {
                  scope.cancel();
               }
            } else if (((Number) scope.distance.getValue()).floatValue() < -threshold) {
               scope.cancel();
            }

            ElementCounter counter = this.elementCounter;
            int maxItems = this.maxItems;
            // Jump closer to the target when it is still far away
            if (this.brakeDir) {
               // Example: target 100, lower bound 10, maxItems 30: 90 > 30, so the state jumps to
               // 70, 30 items short of the target.
               if (counter.count >= 2 && target - state.getLowerBound() > maxItems) {
                  state.scrollTo(target - maxItems, 0);
               }
            } else if (counter.count >= 2 && state.getUpperBound() - target > maxItems) {
               state.scrollTo(target + maxItems, 0);
            }
         }
      }

      if (LazyListAnimator.shouldStop(this.brakeDir, state, target, this.viewportSize)) {
         state.scrollTo(target, this.viewportSize);
         this.brake.value = false;
         scope.cancel();
      } else if (LazyListAnimator.isAtBoundary(state, target)) {
         int end = state.predictEnd(target, 0);
         // Throwing instead of returning carries the predicted end and the result value out to the
         // code running the scroll.
         throw new ProgressCancellationException(end, this.result.value);
      }

      return UnitObject.INSTANCE;
   }
}
