/*
 * Measure policy that ignores its children and reports a layout sized from the width and height
 * unpacked from the constraints.
 */
package com.torvavel.weather;

import java.util.List;

public final class DefaultMeasurePolicy implements ConnectionExecutor {
    public static final DefaultMeasurePolicy INSTANCE = new DefaultMeasurePolicy();

    @Override
    public final MeasureOutcome execute(LayoutDirectionProvider scope, List list, long constraints) {
        // The measurable list is never read.
        return scope.layout(PackedConstraints.widthOf(constraints), PackedConstraints.heightOf(constraints), EmptyLineMap.INSTANCE, EmptyPlacement.INSTANCE);
    }
}
