/*
 * Constraint-solver widget for one guide line: horizontal for orientation 0, vertical for 1. It is
 * placed at a fixed offset from the parent's start, a fixed offset from its end, or a fraction of
 * its end position. A single anchor stands in for every anchor slot, and applyConstraints turns
 * the chosen placement into solver rows against the parent's anchors. setFinalValue marks a
 * resolved position that the next applyConstraints pins as a constant, and resolveDimensions reads
 * the solved value back into the bounds.
 */
package com.torvavel.weather;

public final class Guideline extends ConstraintWidget {
    /**
     * -1 means unset. beginOffset is checked first, then endOffset, then percent, so the first one
     * that is set wins.
     */
    public float percent = -1.0f;
    public int beginOffset = -1;
    public int endOffset = -1;
    public ConstraintAnchor anchor = topAnchor;
    /**
     * True after setFinalValue until the next applyConstraints uses the fixed value.
     */
    public boolean dirty;
    public int orientation = 0;

    public Guideline() {
        anchors.clear();
        anchors.add(anchor);
        int length = anchorSlots.length;
        for (int i = 0; i < length; i++) {
            anchorSlots[i] = anchor;
        }
    }

    public final void setFinalValue(int value) {
        anchor.setFinalValue(value);
        dirty = true;
    }

    @Override
    public final ConstraintAnchor getAnchor(ConstraintAnchor.ConstraintAnchorType type) {
        // Only lookups on the guideline's own axis find the anchor: ordinals 1 and 3 for
        // orientation 1, and 2 and 4 for orientation 0. All other lookups return null.
        switch (type.ordinal()) {
            case 1:
            case 3:
                if (orientation == 1) {
                    return anchor;
                }
                return null;
            case 2:
            case 4:
                if (orientation == 0) {
                    return anchor;
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final boolean supportsAnchoring() {
        return true;
    }

    @Override
    public final boolean isPendingUpdate() {
        return dirty;
    }

    @Override
    public final boolean hasPendingUpdate() {
        return dirty;
    }

    public final void setOrientation(int orientations) {
        // Setting the same orientation returns early and keeps the current anchor.
        if (this.orientation == orientations) {
            return;
        }
        this.orientation = orientations;
        anchors.clear();
        if (this.orientation == 1) {
            // Orientation 1 takes the left anchor and any other value takes the top one. Both
            // anchor lists are then rebuilt to hold only that anchor.
            anchor = leftAnchor;
        } else {
            anchor = topAnchor;
        }
        anchors.add(anchor);
        int length = anchorSlots.length;
        for (int i = 0; i < length; i++) {
            anchorSlots[i] = anchor;
        }
    }

    @Override
    public final void resolveDimensions(LinearSystem system, boolean isRtl) {
        ConstraintWidget parent = this.parent;
        if (parent == null) {
            return;
        }
        ConstraintAnchor anchor = this.anchor;

        system.getClass();
        int i = LinearSystem.getAnchorValue(anchor);

        // Orientation 1 stores the solved value in left and takes the parent's height with zero
        // width. Otherwise the value goes in right, with the parent's width and zero height.
        if (this.orientation == 1) {
            left = i;
            right = 0;
            setHeight(parent.getHeight());
            setWidth(0);
        } else {
            left = 0;
            right = i;
            setWidth(parent.getWidth());
            setHeight(0);
        }
    }

    @Override
    public final void applyConstraints(LinearSystem system, boolean isRtl) {
        ConstraintAnchor left;
        ConstraintAnchor right;

        ConstraintWidgetContainer parent = (ConstraintWidgetContainer) this.parent;
        if (parent == null) {
            return;
        }

        // Left and right start as the parent's horizontal edges and become top and bottom when
        // orientation is 0. parentWrap tracks whether the parent wraps content on that axis.
        left = parent.getAnchor(ConstraintAnchor.ConstraintAnchorType.LEFT);
        right = parent.getAnchor(ConstraintAnchor.ConstraintAnchorType.RIGHT);
        ConstraintWidget parentWidget = this.parent;
        boolean parentWrap;
        if (parentWidget != null && parentWidget.dimensionBehaviours[0] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
            parentWrap = true;
        } else {
            parentWrap = false;
        }

        if (this.orientation == 0) {
            left = parent.getAnchor(ConstraintAnchor.ConstraintAnchorType.TOP);
            right = parent.getAnchor(ConstraintAnchor.ConstraintAnchorType.BOTTOM);
            parentWidget = this.parent;
            parentWrap = ((parentWidget != null) && parentWidget.dimensionBehaviours[1] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT);
        }
        // When a final value exists, the guideline is pinned to it as a constant. Only wrap
        // bounds are added, and dirty is cleared so this happens once.
        if (this.dirty && this.anchor.hasFinalValue) {
            SolverVariable guidelineVariable = system.createObjectVariable(this.anchor);
            system.addConstant(guidelineVariable, this.anchor.getFinalValue());
            if (beginOffset != -1) {
                if (parentWrap) {
                    SolverVariable parent2 = system.createObjectVariable(right);
                    system.addGreaterThan(parent2, guidelineVariable, 0, 5);
                }
            } else if (endOffset != -1) {
                if (parentWrap) {
                    SolverVariable parent2 = system.createObjectVariable(right);
                    SolverVariable parent1 = system.createObjectVariable(left);
                    system.addGreaterThan(guidelineVariable, parent1, 0, 5);
                    system.addGreaterThan(parent2, guidelineVariable, 0, 5);
                }
            }
            this.dirty = false;
            return;
        }
        // Offsets become equalities passed 8. For example, beginOffset 16 gives guideline = parent
        // start + 16, and endOffset 16 gives guideline = parent end - 16. A wrapping parent adds
        // inequalities passed 5 that keep the line inside it.
        if (beginOffset != -1) {
            SolverVariable guidelineVariable = system.createObjectVariable(this.anchor);
            SolverVariable parentVariable = system.createObjectVariable(left);
            system.addEquality(guidelineVariable, parentVariable, beginOffset, 8);
            if (parentWrap) {
                SolverVariable rightVariable = system.createObjectVariable(right);
                system.addGreaterThan(rightVariable, guidelineVariable, 0, 5);
            }
        } else if (endOffset != -1) {
            SolverVariable guidelineVariable = system.createObjectVariable(this.anchor);
            SolverVariable parentRight = system.createObjectVariable(right);
            system.addEquality(guidelineVariable, parentRight, -endOffset, 8);
            if (parentWrap) {
                system.addGreaterThan(guidelineVariable, system.createObjectVariable(left), 0, 5);
                system.addGreaterThan(parentRight, guidelineVariable, 0, 5);
            }
        } else if (percent != -1.0f) {
            // The row is percent x parentEnd - guideline, so percent 0.5 with a parent end of 400
            // puts the guideline at 200.
            SolverVariable guidelineVariable = system.createObjectVariable(this.anchor);
            SolverVariable parentRight = system.createObjectVariable(right);
            float bias = this.percent;
            ArrayRow row = system.createRow();
            row.system.add(guidelineVariable, -1f);
            row.system.add(parentRight, bias);
            system.addRow(row);
        }
    }
}
