/*
 * Measures child widgets for a constraint layout. measureWidget loads the requested horizontal and
 * vertical behaviours and sizes into one reused Measure object and hands it to the parent
 * container's measure listener. It then copies the measured width, height and baseline back onto
 * the widget. The listener is looked up from the parent once and kept in cachedAnchor for later
 * calls. markDirty flags the first count widgets so they are measured again.
 */
package com.torvavel.weather;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ConstraintLayoutSolver extends SolverBase {
    public int paddingTop = 0;
    public int paddingBottom = 0;
    public int paddingLeft = 0;
    public int paddingRight = 0;
    public int paddingStart = 0;
    public int paddingEnd = 0;
    public boolean isResolvedVertically = false;
    public int widthMeasure = 0;
    public int heightMeasure = 0;

    /**
     * Reused by every measureWidget call, so its contents are only valid until the next call.
     */
    public final ConstraintMeasurer.Measure measureResult = new ConstraintMeasurer.Measure();
    public ConstraintMeasurer.MeasureListener cachedAnchor = null;

    public final void measureWidget(ConstraintWidget constraintWidget, ConstraintWidget.DimensionBehaviour horizontalBehavior, int horizontalDimension, ConstraintWidget.DimensionBehaviour verticalBehavior, int verticalDimension) {
        ConstraintMeasurer.MeasureListener cachedAnchor;
        // take the measurer from the nearest parent that provides one
        while (true) {
            ConstraintMeasurer.MeasureListener cachedAnchor2 = this.cachedAnchor;
            if (cachedAnchor2 != null) {
                cachedAnchor = cachedAnchor2;
                break;
            }
            // When nothing is cached yet, the parent is read as a ConstraintWidgetContainer and
            // its listener is stored, so later calls skip this lookup.
            ConstraintWidget parent = this.parent;
            if (parent == null) {
                cachedAnchor = cachedAnchor2;
                break;
            } else {
                cachedAnchor = ((ConstraintWidgetContainer)parent).measureListener;
                this.cachedAnchor = cachedAnchor;
                break;
            }
        }
        ConstraintMeasurer.Measure measureResult = this.measureResult;
        measureResult.horizontalBehavior = horizontalBehavior;
        measureResult.verticalBehavior = verticalBehavior;
        measureResult.horizontalDimension = horizontalDimension;
        measureResult.verticalDimension = verticalDimension;
        ((ConstraintLayout.KeS)cachedAnchor).KeS(constraintWidget, measureResult);
        constraintWidget.setWidth(measureResult.measuredWidth);
        constraintWidget.setHeight(measureResult.measuredHeight);
        constraintWidget.hasBaseline = measureResult.measuredHasBaseline;
        constraintWidget.setBaselineDistance(measureResult.measuredBaseline);
    }

    @Override
    public final void markDirty() {
        // Only slots below count are visited, and null slots are skipped.
        for (int i = 0; i < this.count; i++) {
            ConstraintWidget constraintWidget = this.widgets[i];
            if (constraintWidget != null) {
                constraintWidget.dirty = true;
            }
        }
    }

    public void setPosition(int x, int y, int width, int height) {

    }
}
