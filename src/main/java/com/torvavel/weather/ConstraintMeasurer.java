/*
 * Measures widgets of a constraint layout tree. collectMatchConstraints gathers children with a
 * MATCH_CONSTRAINT dimension and flags the container's dependency graph for rebuilding;
 * measureWidget resizes a container and runs layout on the owned layout; measureConstraintWidget
 * fills the one shared Measure from a widget, hands it to a ConstraintLayout.Measurer and copies
 * the results back onto the widget. Every call reuses the same Measure and the same
 * matchConstraintWidgets list, so overlapping calls would overwrite each other's data.
 */
package com.torvavel.weather;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

public final class ConstraintMeasurer {
    public final ConstraintWidgetContainer layout;
    /**
     * Cleared and refilled by each collectMatchConstraints call; holds children whose width,
     * height or both are MATCH_CONSTRAINT.
     */
    public final ArrayList<ConstraintWidget> matchConstraintWidgets = new ArrayList<>();

    /**
     * Input and result of measuring a single widget.
     */
    public static final class Measure {
        public ConstraintWidget.DimensionBehaviour horizontalBehavior;
        public ConstraintWidget.DimensionBehaviour verticalBehavior;
        public int horizontalDimension;
        public int verticalDimension;
        public int measuredWidth;
        public int measuredHeight;
        public boolean measuredHasBaseline;
        public int measuredBaseline;
        public boolean measuredNeedsSolverPass;
        public int layoutPass;
    }

    public final Measure measure = new Measure();

    public interface MeasureListener {
    }

    public ConstraintMeasurer(ConstraintWidgetContainer container) {
        layout = container;
    }

    public final void collectMatchConstraints(ConstraintWidgetContainer container) {
        matchConstraintWidgets.clear();
        int childCount = container.children.size();
        for(int i = 0; i < childCount; i++) {
            ConstraintWidget ch = container.children.get(i);
            ConstraintWidget.DimensionBehaviour[] dimensions = ch.listDimensionBehaviors;
            ConstraintWidget.DimensionBehaviour ws = dimensions[0];
            ConstraintWidget.DimensionBehaviour hs = dimensions[1];
            if(ws == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || hs == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                matchConstraintWidgets.add(ch);
            }
        }
        container.dependencyGraph.needBuildGraph = true;
    }

    // Sizes the container with its minimum size cleared, restores the minimums
    // (negative ones become 0), then lays out the layout in the given pass.
    public final void measureWidget(ConstraintWidgetContainer container, int measure, int horizontalSize, int verticalSize) {

        // Backup values
        int leftPadding = container.minWidth;
        int topPadding = container.minHeight;

        container.minWidth = 0;
        container.minHeight = 0;
        container.setWidth(horizontalSize);
        container.setHeight(verticalSize);

        // A negative saved minimum is restored as 0; e.g. a saved leftPadding of -5 gives minWidth
        // 0, and 40 gives 40.
        if (leftPadding < 0) {
            container.minWidth = 0;
        } else {
            container.minWidth = leftPadding;
        }

        if (topPadding < 0) {
            container.minHeight = 0;
        } else {
            container.minHeight = topPadding;
        }

        // The pass and layout() go to this.layout, not to the container argument, and the two
        // differ whenever a caller passes another container.
        this.layout.pass = measure;
        this.layout.layout();
    }

    /**
     * layout must be a ConstraintLayout.Measurer, or the cast before measuring throws
     * ClassCastException.
     */
    public final boolean measureConstraintWidget(int layoutPass, MeasureListener layout, ConstraintWidget widget) {
        ConstraintWidget.DimensionBehaviour[] dimensions = widget.listDimensionBehaviors;
        measure.horizontalBehavior = dimensions[0];
        measure.verticalBehavior = dimensions[1];
        measure.horizontalDimension = widget.getWidth();
        measure.verticalDimension = widget.getHeight();
        // Cleared so a value left by the previous widget cannot leak into this result.
        measure.measuredNeedsSolverPass = false;
        measure.layoutPass = layoutPass;

        boolean horizontalMatchConstraints = measure.horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean verticalMatchConstraints = measure.verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        // A ratio counts only when the axis is MATCH_CONSTRAINT and dimensionRatio is positive; a
        // ratio of 0 leaves the behaviour as the widget declared it.
        boolean horizontalUseRatio = horizontalMatchConstraints && widget.dimensionRatio > 0;
        boolean verticalUseRatio = verticalMatchConstraints && widget.dimensionRatio > 0;

        if (horizontalUseRatio && widget.resolvedMatchConstraintDefault[0] == 4) {
            // the width follows the ratio, so it is treated as fixed
            measure.horizontalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        if (verticalUseRatio && widget.resolvedMatchConstraintDefault[1] == 4) {
            // the height follows the ratio, so it is treated as fixed
            measure.verticalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }

        ((ConstraintLayout.Measurer)layout).measure(widget, measure);

        // The measured size and baseline overwrite the widget's own values before the result is
        // returned.
        widget.setWidth(measure.measuredWidth);
        widget.setHeight(measure.measuredHeight);
        widget.hasBaseline = measure.measuredHasBaseline;
        widget.setBaselineDistance(measure.measuredBaseline);
        // Only layoutPass is cleared after use; the other measured fields stay in the shared
        // Measure until the next call.
        measure.layoutPass = 0;

        return measure.measuredNeedsSolverPass;
    }
}
