/*
 * Holds a measured subcompose layout's width, height and alignment lines, and places its children
 * on demand. placeChildren runs the stored placement block against a placement scope taken from
 * the SubcomposeState root's outer coordinator. During a lookahead pass it uses the lookahead
 * delegate's scope when one exists. getPlaceholder always returns null.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class MeasuredLayout implements ContentFunction {
    public final SubcomposeState.MeasureScope $this_subcompose;
    public final Map<AlignmentLine, Integer> $alignmentLines;
    public final int $width;
    public final int $height;
    public final SubcomposeState this$0;
    public final Function1<MeasurableItem.PlacementScope, UnitObject> $placementBlock;

    public MeasuredLayout(int width, int height, Map alignmentLines, SubcomposeState.MeasureScope measureScope, SubcomposeState state, Function1 placementBlock) {
        this.$width = width;
        this.$height = height;
        this.$alignmentLines = alignmentLines;
        this.$this_subcompose = measureScope;
        this.this$0 = state;
        this.$placementBlock = placementBlock;
    }

    @Override
    public final Function1<Object, UnitObject> getPlaceholder() {
        return null;
    }

    @Override
    public final Map<AlignmentLine, Integer> getAlignmentLines() {
        return this.$alignmentLines;
    }

    @Override
    public final int getHeight() {
        return this.$height;
    }

    @Override
    public final int getWidth() {
        return this.$width;
    }

    @Override
    public final void placeChildren() {
        // Read when placement happens, not when this object was built, so the same result can be
        // placed in both passes.
        boolean lookingAhead = $this_subcompose.isLookingAhead();
        Function1<MeasurableItem.PlacementScope, UnitObject> placementBlock = this.$placementBlock;
        SubcomposeState state = this$0;
        if (lookingAhead) {
            MeasuredNode lookaheadDelegate = state.root.nodes.outerCoordinator.lookaheadDelegate;
            // With no lookahead delegate, a lookahead pass falls through and places into the
            // normal outer coordinator's scope.
            if (lookaheadDelegate != null) {
                placementBlock.invoke(lookaheadDelegate.placementScope);
                return;
            }
        }
        placementBlock.invoke(state.root.nodes.outerCoordinator.placementScope);
    }
}
