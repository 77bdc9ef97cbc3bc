/*
 * Layout node that measures its single child with the minimum relaxed to 0 along its direction
 * axis, while the cross-axis minimum is kept. The resulting size is then clamped back into the
 * incoming constraints before placement.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Lambda;

public final class AxisConstraintNode extends UiModifier.Node implements EventListener {

    public Lambda verticalAlignment;
    public AxisDirection direction;

    public AxisConstraintNode() {
        // This constructor always fails.
        throw null;
    }

    public AxisConstraintNode(int i) {
    }

    @Override
    public final ContentFunction measure(LayoutDirectionProvider scope, MeasureTarget target, long j) {
        // Vertical keeps the minimum width, and Horizontal keeps the minimum height. For any other
        // direction, both minimums become 0.
        boolean z = this.direction == AxisDirection.Vertical;
        int minWidth = z ? ConstraintsUtil.minWidth(j) : 0;
        AxisDirection currentDirection = this.direction;
        AxisDirection horizontal = AxisDirection.Horizontal;
        int minHeight = currentDirection == horizontal ? ConstraintsUtil.minHeight(j) : 0;
        MeasuredItem measured = target.measureWith(TimeUtil.makeConstraints(minWidth, ConstraintsUtil.maxWidth(j), minHeight, ConstraintsUtil.maxHeight(j)));
        // Clamping restores the original minimums; with width constraints 100..300, a child
        // measured at 50 is reported as 100 wide.
        int width = RangeUtil.coerceIn(measured.width, ConstraintsUtil.minWidth(j), ConstraintsUtil.maxWidth(j));
        int height = RangeUtil.coerceIn(measured.height, ConstraintsUtil.minHeight(j), ConstraintsUtil.maxHeight(j));
        return scope.layout(width, height, EmptyLines.INSTANCE, new PlacementBlock(this, width, measured, height, scope));
    }
}
