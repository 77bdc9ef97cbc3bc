/*
 * Places a guide widget in the constraint solver's dependency graph through its single start
 * anchor. resolve ties start to the parent's horizontal run when orientation is 1 and to the
 * vertical run otherwise. update later turns the target's value into a position, and applyOutput
 * copies that value into x or y. The guide's own run anchors are registered as dependents, so they
 * resolve only after start does.
 */
package com.torvavel.weather;

public final class DependencyRule extends LayoutRun {
    public DependencyRule(LayoutWidget layoutWidget) {
        super(layoutWidget);
    }

    @Override
    public final void resolve() {
        int beginOffset = ((GuideWidget) this.widget).relativeBegin;
        int endOffset = ((GuideWidget) this.widget).relativeEnd;
        if (((GuideWidget) this.widget).orientation == 1) {
            // An offset of -1 means unset. A begin offset of 20 makes start follow the parent's
            // start with margin 20.
            if (beginOffset != -1) {
                this.start.targets.add(this.widget.parent.horizontalRun.start);
                this.widget.parent.horizontalRun.start.dependencies.add(this.start);
                this.start.margin = beginOffset;
            } else if (endOffset != -1) {
                this.start.targets.add(this.widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependencies.add(this.start);
                // The end offset is stored negated, so an offset of 20 becomes margin -20 against
                // the parent's end.
                this.start.margin = -endOffset;
            } else {
                // With neither offset set, start is marked delegated against the parent's end and
                // gets its value in update, by scaling by percent.
                this.start.delegated = true;
                this.start.targets.add(this.widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependencies.add(this.start);
            }
            addDependency(this.widget.horizontalRun.start);
            addDependency(this.widget.horizontalRun.end);
            return;
        }
        if (beginOffset != -1) {
            this.start.targets.add(this.widget.parent.verticalRun.start);
            this.widget.parent.verticalRun.start.dependencies.add(this.start);
            this.start.margin = beginOffset;
        } else if (endOffset != -1) {
            this.start.targets.add(this.widget.parent.verticalRun.end);
            this.widget.parent.verticalRun.end.dependencies.add(this.start);
            this.start.margin = -endOffset;
        } else {
            this.start.delegated = true;
            this.start.targets.add(this.widget.parent.verticalRun.end);
            this.widget.parent.verticalRun.end.dependencies.add(this.start);
        }
        addDependency(this.widget.verticalRun.start);
        addDependency(this.widget.verticalRun.end);
    }

    /**
     * Links in both directions: node becomes a dependency of start, and start becomes node's
     * target, so node can resolve from start's value.
     */
    public final void addDependency(AnchorNode node) {
        this.start.dependencies.add(node);
        node.targets.add(this.start);
    }

    @Override
    public final void update(NodeDependency dependency) {
        // Returns until start is ready, and skips once it is resolved, so repeated notifications
        // resolve it only once.
        if (!this.start.readyToSolve) {
            return;
        }
        if (this.start.resolved) {
            return;
        }
        // Rounds half up by adding 0.5 before truncating. For example, a target value of 300 with
        // percent 0.333 gives 99.9 + 0.5 = 100.4, which becomes 100.
        AnchorNode target = (AnchorNode) this.start.targets.get(0);
        this.start.resolve((int) ((((float) target.value) * ((GuideWidget) this.widget).percent) + 0.5f));
    }

    @Override
    public final void applyOutput() {
        if (((GuideWidget) this.widget).orientation == 1) {
            this.widget.x = this.start.value;
        } else {
            this.widget.y = this.start.value;
        }
    }

    @Override
    public final void reset() {
        this.start.clear();
    }

    @Override
    public final boolean canSkip() {
        // Guide runs are never skipped during solving.
        return false;
    }
}
