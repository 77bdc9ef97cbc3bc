/*
 * Placement step that puts each child at a horizontal position taken from the arrangement and at a
 * vertical offset taken from a parallel array. For child i, the free width is totalSpace minus the
 * child's width, resolved with the current layout direction, and the y value is childOffsets[i].
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ChildPlacer extends Lambda implements Function1 {
    public final Placeable[] children;
    public final Arrangement arrangement;
    public final int totalSpace;
    public final LayoutDirectionProvider layoutScope;
    /**
     * Indexed in step with children, so it must hold at least one entry per child.
     */
    public final int[] childOffsets;

    public ChildPlacer(Placeable[] placeables, Arrangement arrangement, int totalSpace, LayoutDirectionProvider layoutScope, int[] childOffsets) {
        super(1);
        this.children = placeables;
        this.arrangement = arrangement;
        this.totalSpace = totalSpace;
        this.layoutScope = layoutScope;
        this.childOffsets = childOffsets;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        Placeable[] placeables = this.children;
        int i = 0;
        for (Placeable placeable : placeables) {
            Intrinsics.checkNotNull(placeable);
            boolean hasParentData = placeable.getParentData() instanceof ChildParentData;
            FrameClock layoutDirection = this.layoutScope.getLayoutDirection();
            Arrangement arrangement = this.arrangement;
            arrangement.getClass();
            // Example: totalSpace 100 and a child 30 wide give calculate(0, 70, direction).
            Placeable.PlacementScope.placeWithInts(placementScope, placeable, arrangement.positions.calculate(0, this.totalSpace - placeable.width, layoutDirection), this.childOffsets[i]);
            i++;
        }
        return UnitObject.INSTANCE;
    }
}
