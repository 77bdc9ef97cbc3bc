/*
 * Carries one deferred action as a no-argument callback, and kind picks what invoke does with
 * target. Kind 0 does nothing. Kind 1 tells a Presenter it was scrolled to the center. Any other
 * kind dispatches a PositionedNode's on-positioned callbacks inside a trace section.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.os.Trace;

public final class DispatchAction extends Lambda implements Function0 {
  public final int kind;
  public final Object target;

  public DispatchAction(Object obj, int i) {
    super(0);
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final Object invoke() {
    Object obj = this.target;
    switch (this.kind) {
      case 0:
        return UnitObject.INSTANCE;
      case 1:
        ((Presenter) obj).onScrolledToCenter();
        return UnitObject.INSTANCE;
      default:
        // Kinds 2 and above all land here, so target must be a PositionedNode for them.
        PositionedNode positionedNode = (PositionedNode) obj;
        // The node's pending-action slot is cleared before dispatching, so it no longer points at
        // this action while its callbacks run.
        positionedNode.scheduled = null;
        Trace.beginSection("OnPositionedDispatch");
        try {
          positionedNode.dispatchOnPositioned();
        } finally {
          Trace.endSection();
        }
        return UnitObject.INSTANCE;
    }
  }
}
