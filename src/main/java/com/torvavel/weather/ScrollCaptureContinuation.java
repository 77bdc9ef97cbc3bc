/*
 * A Kotlin coroutine continuation for the suspending `onScrollCaptureImageRequest`. Its fields
 * keep the function's locals across suspension points. `invokeSuspend` stores the result, marks
 * the label and re-enters the function with this continuation, so the function resumes from its
 * saved state.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

@TraceMetadata(
   c = "androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback",
   f = "ComposeScrollCaptureCallback.android.kt",
   l = {132, 135},
   m = "onScrollCaptureImageRequest"
)
public final class ScrollCaptureContinuation extends ContinuationImpl {
   public Object result;
   public Object value;
   public IntRect rect;
   public int top;
   public int index;
   public int label;
   public CaptureCallback callback;
   public final CaptureCallback owner;

   public ScrollCaptureContinuation(CaptureCallback owner, ContinuationImpl $super) {
      super($super);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells the suspend function it is resuming this continuation rather
      // than creating a new one.
      this.label |= Integer.MIN_VALUE;
      return CaptureCallback.onScrollCaptureImageRequest(this.owner, null, null, this);
   }
}
