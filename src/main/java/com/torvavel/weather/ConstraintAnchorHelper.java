/*
 * Layout run for barrier widgets. applyChain links the barrier's start anchor to the matching edge
 * of every referenced widget. updateBounds resolves that anchor to the smallest or largest of
 * those edges plus the barrier margin. applyMargin then copies the resolved value into the
 * widget's x or y. applyChain and applyMargin do nothing for non-barrier widgets. reset clears the
 * anchor and the current group so the links can be rebuilt.
 */
package com.torvavel.weather;

import java.util.ArrayList;

public final class ConstraintAnchorHelper extends LayoutRun {
    public ConstraintAnchorHelper(LayoutWidget widget) {
        super(widget);
    }

    /**
     * Links both directions: start records anchor as a dependent and anchor lists start as a
     * target. Both lists must change together or the graph becomes one-sided.
     */
    public final void addDependency(DependencyAnchor anchor) {
        DependencyAnchor anchor2 = this.start;
        anchor2.dependents.add(anchor);
        anchor.targets.add(anchor2);
    }

    @Override
    public final void applyChain() {
        if (!(this.widget instanceof BarrierWidget)) {
            return;
        }
        DependencyAnchor anchor = this.start;
        // Marked delegated before the type switch, so this happens even for a barrierType the
        // switch does not handle.
        anchor.delegated = true;
        BarrierWidget constraintWidget = (BarrierWidget) this.widget;
        int i = 0;
        // Types 0 and 1 use horizontal runs: left links each widget's start, right its end. Types
        // 2 and 3 use vertical runs: top links start, bottom links end. Any other type adds no
        // links.
        switch (constraintWidget.barrierType) {
            case 0:
                anchor.side = DependencyAnchor.Side.LEFT;
                while (i < constraintWidget.widgetCount) {
                    LayoutWidget widget = constraintWidget.widgets[i];
                    // Widgets with visibility 8 are left out of the barrier unless
                    // allowsGoneWidgets is set.
                    if (constraintWidget.allowsGoneWidgets || widget.visibility != 8) {
                        DependencyAnchor anchor2 = widget.horizontalRun.start;
                        anchor2.dependents.add(anchor);
                        anchor.targets.add(anchor2);
                    }
                    i++;
                }
                // The barrier's own horizontal start and end are then added as dependents of the
                // barrier anchor.
                addDependency(this.widget.horizontalRun.start);
                addDependency(this.widget.horizontalRun.end);
                return;
            case 1:
                anchor.side = DependencyAnchor.Side.RIGHT;
                while (i < constraintWidget.widgetCount) {
                    LayoutWidget widget2 = constraintWidget.widgets[i];
                    if (constraintWidget.allowsGoneWidgets || widget2.visibility != 8) {
                        DependencyAnchor anchor3 = widget2.horizontalRun.end;
                        anchor3.dependents.add(anchor);
                        anchor.targets.add(anchor3);
                    }
                    i++;
                }
                addDependency(this.widget.horizontalRun.start);
                addDependency(this.widget.horizontalRun.end);
                return;
            case 2:
                anchor.side = DependencyAnchor.Side.TOP;
                while (i < constraintWidget.widgetCount) {
                    LayoutWidget widget3 = constraintWidget.widgets[i];
                    if (constraintWidget.allowsGoneWidgets || widget3.visibility != 8) {
                        DependencyAnchor anchor4 = widget3.verticalRun.start;
                        anchor4.dependents.add(anchor);
                        anchor.targets.add(anchor4);
                    }
                    i++;
                }
                addDependency(this.widget.verticalRun.start);
                addDependency(this.widget.verticalRun.end);
                return;
            case 3:
                anchor.side = DependencyAnchor.Side.BOTTOM;
                while (i < constraintWidget.widgetCount) {
                    LayoutWidget widget4 = constraintWidget.widgets[i];
                    if (constraintWidget.allowsGoneWidgets || widget4.visibility != 8) {
                        DependencyAnchor anchor5 = widget4.verticalRun.end;
                        anchor5.dependents.add(anchor);
                        anchor.targets.add(anchor5);
                    }
                    i++;
                }
                addDependency(this.widget.verticalRun.start);
                addDependency(this.widget.verticalRun.end);
                return;
            default:
                return;
        }
    }

    @Override
    public final void applyMargin() {
        LayoutWidget widget = this.widget;
        if (widget instanceof BarrierWidget) {
            int i = ((BarrierWidget) widget).barrierType;
            DependencyAnchor anchor = this.start;
            // Types 0 and 1 are horizontal and write x; every other type writes y.
            if (i != 0 && i != 1) {
                widget.y = anchor.value;
            } else {
                widget.x = anchor.value;
            }
        }
    }

    @Override
    public final boolean isDependent() {
        return false;
    }

    @Override
    public final void reset() {
        this.currentGroup = null;
        this.start.clear();
    }

    @Override
    public final void updateBounds(Dependency runnable) {
        // Unlike applyChain and applyMargin, this casts without an instanceof check, so it must
        // only run for barrier widgets.
        BarrierWidget constraintWidget = (BarrierWidget) this.widget;
        int chainMode = constraintWidget.barrierType;
        // -1 means no minimum has been found yet. With no targets, the minimum stays -1 and the
        // maximum stays 0 before the margin is added.
        int barrierType = -1;
        DependencyAnchor anchor = this.start;
        int i2 = 0;
        for (DependencyAnchor anchor2 : (ArrayList<DependencyAnchor>) anchor.targets) {
            int margin = anchor2.value;
            // For target values 40, 10 and 25, the minimum becomes 10 and the maximum 40. Because
            // the maximum starts at 0, all-negative targets give a maximum of 0.
            if (barrierType == -1 || margin < barrierType) {
                barrierType = margin;
            }
            if (i2 < margin) {
                i2 = margin;
            }
        }
        // Left and top barriers take the smallest edge; right and bottom take the largest. With
        // edges 10 and 40 and margin 5, a left barrier resolves to 15 and a right one to 45.
        if (chainMode == 0 || chainMode == 2) {
            anchor.resolve(barrierType + constraintWidget.margin);
        } else {
            anchor.resolve(i2 + constraintWidget.margin);
        }
    }
}
