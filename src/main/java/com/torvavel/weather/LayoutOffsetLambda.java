/*
 * Places one measured item inside a fixed box. invoke works out the free space on both axes and
 * asks the alignment function from the OrientedMeasurePolicy for an offset, given that space and
 * the current layout direction. It then places the item at the returned packed offset and returns
 * Unit.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LayoutOffsetLambda extends Lambda implements Function1 {

    public final OrientedMeasurePolicy layoutState;

    public final int fixedViewportLength;

    public final MeasurableItem actualWrappedRenderer;

    /**
     * Paired with the item's height; the constructor fills it from the mainAxisSize argument.
     */
    public final int fixedCrossAxisLength;

    public final LayoutDirectionProvider rtLd;

    public LayoutOffsetLambda(
            OrientedMeasurePolicy currentState,
            int viewport,
            MeasurableItem placeable,
            int mainAxisSize,
            LayoutDirectionProvider LayoutDirectionProvider) {
        // Declares an arity of one to Kotlin's Lambda base.
        super(1);
        layoutState = currentState;
        fixedViewportLength = viewport;
        actualWrappedRenderer = placeable;
        fixedCrossAxisLength = mainAxisSize;
        rtLd = LayoutDirectionProvider;
    }

    @Override
    public final Object invoke(Object object) {
        MeasurableItem.PlacementScope placeable = (MeasurableItem.PlacementScope) object;

        OrientedMeasurePolicy currentState = layoutState;
        Lambda alignmentLine = currentState.alignment;
        MeasurableItem renderer = actualWrappedRenderer;
        // Free width in the high 32 bits, free height in the low 32 bits.
        long pack1 = (long) (fixedViewportLength - renderer.width) << 32
                | fixedCrossAxisLength - renderer.height & 0xffffffffL;
        // With a viewport of 100, an item width of 60, a cross length of 50 and a height of 20,
        // this packs 40 and 30 as (40L << 32) | 30. The mask stops a negative free height from
        // spilling into the high bits.
        OffsetInput offsetAnchor = new OffsetInput(pack1);

        // Assumes the alignment takes two arguments; any other lambda fails this cast.
        Function2 invoke = (Function2) alignmentLine;
        PackedIntPair aftermatchCursorOffset = (PackedIntPair) invoke.invoke(offsetAnchor, rtLd.getLayoutDirection());
        long aftermatchCursorOffset2 = aftermatchCursorOffset.packed;

        MeasurableItem.PlacementScope placementScope = placeable;
        MeasurableItem wrappedRenderer = actualWrappedRenderer;
        // The packed result from the alignment is used directly as the placement offset.
        MeasurableItem.PlacementScope.placeWithOffset(placementScope, wrappedRenderer, aftermatchCursorOffset2);
        return UnitObject.INSTANCE;
    }
}
