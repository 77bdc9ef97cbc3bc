/*
 * Coordinates a layout node with its children. It hit tests children from the last drawn to the
 * first, measures them through the node's measurePolicy, draws the placed ones and answers
 * alignment-line queries by laying the children out. After each placement it notifies the node's
 * measurePass. The inner oCUgn class does the same measuring, alignment and placement work for the
 * lookahead pass. It is created in the constructor when layoutNode.lookaheadRoot is set, or later
 * by ensureDelegate.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;

public final class LayoutWrapper
extends FocusNodeState
{
    /**
     * Shared by every instance and set up once in the static block; drawContent draws the bounds
     * oval with it.
     */
    public static final PaintDelegate debugPaint;
    public final TailNode pointerState;
    public oCUgn lookaheadDelegate;

    static {
        PaintDelegate paint = PaintFactory.create();
        paint.setColor(ColorValues.HIGHLIGHT);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        debugPaint = paint;
    }

    public LayoutWrapper(JD layoutNode) {
        super(layoutNode);
        TailNode tailNode = new TailNode();
        // pointerState starts with no aggregate child flags, is linked back to this wrapper and is
        // what getSharedNode returns.
        tailNode.aggregateChildFlags = 0;
        this.pointerState = tailNode;
        tailNode.coordinator = this;
        // Created up front only for nodes with a lookahead root; remeasure needs it whenever
        // isLookaheadMeasure is true.
        this.lookaheadDelegate = layoutNode.lookaheadRoot != null ? new oCUgn(this) : null;
    }

    @Override  // com.torvavel.weather.FocusNodeState
    public final void hitTestDescendants(FocusNodeState.HitTestSource hitTestSource, long position, HitResultList hitResult, int pointerType, boolean isInLayer) {
        // 1 means this wrapper's children are searched; 0 skips them.
        int shouldHitTest;
        JD node = this.layoutNode;
        if(hitTestSource.shouldHitTestChildren(node)) {
            if(this.containsPosition(position)) {
                shouldHitTest = 1;
            }
            else {
                // Outside the bounds, a pointer of type 1 per q3.matchesType still counts if its
                // distance to the bounds, enlarged to the minimum touch target, is finite. The
                // raw-bits test rejects infinity and NaN, and such hits are passed on with
                // isInLayer false.
                if(q3.matchesType(pointerType, 1) && (0x7FFFFFFF & Float.floatToRawIntBits(this.distanceToBounds(position, this.minimumTouchTargetSize()))) < 0x7F800000) {
                    shouldHitTest = 1;
                    isInLayer = false;
                }
                else {
                    shouldHitTest = 0;
                }
            }
        }
        else {
            shouldHitTest = 0;
        }
        if(shouldHitTest != 0) {
            // Saved so that depth changes made while searching the children are undone at the end.
            int savedDepth = hitResult.hitDepth;
            SchemaHolder children = node.getDrawOrderChildren();
            Object[] items = children.items;
            childLoop:
            for(int i = children.size - 1; i >= 0; --i) {
                JD child = (JD)items[i];
                if(child.isPlaced()) {
                    hitTestSource.hitTestChild(child, position, hitResult, pointerType, isInLayer);
                    long distance = hitResult.lastHitDistance();
                    // A negative distance that is in the layer and outside the expanded area marks
                    // a direct hit on this child. Any other result lets the loop go on to the next
                    // child.
                    if(AdLoader2.getDistance(distance) < 0.0f && AdLoader2.isInLayer(distance) && !AdLoader2.isInExpandedArea(distance)) {
                        FocusNodeState childCoordinator = child.nodes.innerCoordinator;
                        childCoordinator.getClass();
                        // Searches the child's inner coordinator chain for nodes carrying flag 16
                        // before deciding whether to stop.
                        IN.ChainNode head = childCoordinator.findHeadNode(CompletableDeferred2.maskOf(16));
                        if(head != null && head.isAttached) {
                            if(!head.node.isAttached) {
                                StateErrors.fail("visitLocalDescendants called on an unattached node");
                            }
                            IN.ChainNode current = head.node;
                            // aggregateChildFlags lets the walk skip the chain when no node below
                            // head carries flag 16.
                            if((current.aggregateChildFlags & 16) != 0) {
                                for(; current != null; current = current.child) {
                                    if((current.flags & 16) != 0) {
                                        IN.ChainNode candidate = current;
                                        SchemaHolder stack = null;
                                        // Depth-first search: a BaseController with exactly one
                                        // flagged delegate is followed directly, while two or more
                                        // flagged delegates are all pushed onto a stack that
                                        // starts with room for 16.
                                        while(candidate != null) {
                                            if(candidate instanceof iY) {
                                                // an intercepting node stops the search for this child
                                                if(((iY)candidate).interceptsChildEvents()) {
                                                    // The child's hit stays recorded, but hitDepth moves
                                                    // to the last entry and the loop continues with the
                                                    // next child underneath.
                                                    hitResult.hitDepth = hitResult.entries.count - 1;
                                                    continue childLoop;
                                                }
                                            }
                                            else if((candidate.flags & 16) != 0 && candidate instanceof BaseController) {
                                                IN.ChainNode delegate = ((BaseController)candidate).delegate;
                                                int matches = 0;
                                                while(delegate != null) {
                                                    if((delegate.flags & 16) != 0) {
                                                        ++matches;
                                                        if(matches == 1) {
                                                            candidate = delegate;
                                                        }
                                                        else {
                                                            if(stack == null) {
                                                                stack = new SchemaHolder(new IN.ChainNode[16]);
                                                            }
                                                            if(candidate != null) {
                                                                stack.add(candidate);
                                                                candidate = null;
                                                            }
                                                            stack.add(delegate);
                                                        }
                                                    }
                                                    delegate = delegate.child;
                                                }
                                                // With a single match, candidate already holds that
                                                // delegate, so the search goes on from it without
                                                // using the stack.
                                                if(matches == 1) {
                                                    continue;
                                                }
                                            }
                                            // With no match or several matches, the next candidate
                                            // comes from ViewUtils3.pop on the stack.
                                            candidate = ViewUtils3.pop(stack);
                                        }
                                    }
                                }
                            }
                        }
                        // A direct hit with no intercepting node ends the search of the remaining
                        // children.
                        break;
                    }
                }
            }
            // Restored after the loop, whatever depth the children left behind.
            hitResult.hitDepth = savedDepth;
        }
    }

    @Override  // com.torvavel.weather.FocusNodeState
    public final MeasurableItem remeasure(long constraints) {
        // In a lookahead measure, the lookahead delegate's constraints replace the ones passed in.
        if(this.isLookaheadMeasure) {
            MeasurableItem lookahead = this.lookaheadDelegate;
            constraints = lookahead.constraints;
        }
        this.setMeasurementConstraints(constraints);
        JD node = this.layoutNode;
        SchemaHolder children = node.getChildren();
        Object[] items = children.items;
        int count = children.size;
        // Clears each child's parentUsage before the policy runs, so values from an earlier pass
        // are not carried over.
        for(int i = 0; i < count; ++i) {
            JD.ParentUsage usage = JD.ParentUsage.NotUsed;
            ((JD)items[i]).layoutDelegate.measurePass.parentUsage = usage;
        }
        // The policy measures the children's measurables with this wrapper as scope, and
        // onMeasured runs only after the result is stored.
        this.setMeasureResult(node.measurePolicy.measure(this, node.layoutDelegate.measurePass.getChildMeasurables(), constraints));
        this.onMeasured();
        return this;
    }

    @Override  // com.torvavel.weather.FocusNodeState
    public final void ensureDelegate() {
        if(this.lookaheadDelegate == null) {
            this.lookaheadDelegate = new oCUgn(this);
        }
    }

    @Override  // com.torvavel.weather.FocusNodeState
    public final void placeAt(long position, float zIndex, LayerHandle layer) {
        super.placeAt(position, zIndex, layer);
        // Shallow placement skips the notification to the node's measurePass.
        if(!this.isShallowPlacing) {
            JD node = this.layoutNode;
            node.layoutDelegate.measurePass.notifyPlaced();
        }
    }

    @Override  // com.torvavel.weather.FocusNodeState
    public final int getAlignmentLine(AlignmentKey alignmentLine) {
        int position;
        oCUgn delegate = this.lookaheadDelegate;
        // When a lookahead delegate exists, the lookahead pass answers the query instead of the
        // main pass.
        if(delegate != null) {
            position = delegate.getAlignmentLine(alignmentLine);
        }
        else {
            MeasurePassState measurePass = this.layoutNode.layoutDelegate.measurePass;
            JD.MeasurePhase phase = measurePass.delegateState.phase;
            JD.MeasurePhase measuring = JD.MeasurePhase.Measuring;
            ScopeState alignmentLines = measurePass.alignmentLines;
            // A query during measuring marks the lines as asked for there and, if they are dirty,
            // requests a layout for alignment. A query at any other time marks them as asked for
            // during layout.
            if(phase == measuring) {
                alignmentLines.queriedDuringMeasure = true;
                if(alignmentLines.dirty) {
                    measurePass.layoutPending = true;
                    measurePass.layoutPendingForAlignment = true;
                }
            }
            else {
                alignmentLines.queriedDuringLayout = true;
            }
            // The inner coordinator's isPlacingForAlignment flag is true only while layoutChildren
            // runs; alignmentLines.values is read after it is cleared.
            measurePass.getInnerCoordinator().isPlacingForAlignment = true;
            measurePass.layoutChildren();
            measurePass.getInnerCoordinator().isPlacingForAlignment = false;
            Integer value = (Integer)alignmentLines.values.get(alignmentLine);
            // A line missing from the map yields Integer.MIN_VALUE.
            position = value == null ? 0x80000000 : ((int)value);
        }
        return position;
    }

    @Override  // com.torvavel.weather.FocusNodeState
    public final IN.ChainNode getSharedNode() {
        return this.pointerState;
    }

    @Override  // com.torvavel.weather.FocusNodeState
    public final void drawContent(CanvasCommands canvas, LayerHandle layer) {
        JD node = this.layoutNode;
        FocusOwnerHolder owner = OwnerLookup.requireOwner(node);
        SchemaHolder children = node.getDrawOrderChildren();
        Object[] items = children.items;
        int count = children.size;
        // Draws only the placed children, in draw order.
        for(int i = 0; i < count; ++i) {
            JD child = (JD)items[i];
            if(child.isPlaced()) {
                child.draw(canvas, layer);
            }
        }
        if(owner.getShowLayoutBounds()) {
            // measuredSize packs the width in its high 32 bits and the height in its low 32. For
            // 100 by 40 the oval runs from (0.5, 0.5) to (99.5, 39.5), inset by half of the
            // one-pixel stroke.
            long size = this.measuredSize;
            float width = (float)(((int)(size >> 0x20)));
            float height = (float)(((int)(size & 0xFFFFFFFFL)));
            canvas.drawOval(0.5f, 0.5f, width - 0.5f, height - 0.5f, LayoutWrapper.debugPaint);
        }
    }

    @Override  // com.torvavel.weather.FocusNodeState
    public final WI getLookaheadDelegateNode() {
        return this.lookaheadDelegate;
    }

    @Override  // com.torvavel.weather.FocusNodeState
    public final void placeWithLayer(long position, float zIndex, Function1<? super LayerScope, EmptyResult> layerBlock) {
        super.placeWithLayer(position, zIndex, layerBlock);
        // As in placeAt, the measurePass is notified unless placement is shallow.
        if(!this.isShallowPlacing) {
            JD node = this.layoutNode;
            node.layoutDelegate.measurePass.notifyPlaced();
        }
    }

    /**
     * Mirrors the wrapper's measure, alignment and placement steps, but against each child's
     * lookaheadPass instead of its measurePass.
     */
    public final class oCUgn extends WI {
        @Override
        public final MeasurableItem remeasure(long constraints) {
            this.setMeasurementConstraints(constraints);
            FocusNodeState wrapper = coordinator;
            SchemaHolder children = wrapper.layoutNode.getChildren();
            Object[] items = children.items;
            int count = children.size;
            // Resets each child's lookahead parentUsage before the policy measures the lookahead
            // measurables; WI.applyResult then stores the result.
            for(int i = 0; i < count; ++i) {
                LookaheadMeasurer lookaheadPass = ((JD)items[i]).layoutDelegate.lookaheadPass;
                JD.ParentUsage usage = JD.ParentUsage.NotUsed;
                lookaheadPass.parentUsage = usage;
            }
            JD node = wrapper.layoutNode;
            WI.applyResult(this, node.measurePolicy.measure(this, node.getLookaheadMeasurables(), constraints));
            return this;
        }

        @Override
        public final int getAlignmentLine(AlignmentKey alignmentLine) {
            LookaheadMeasurer lookaheadPass = coordinator.layoutNode.layoutDelegate.lookaheadPass;
            LayoutDelegateState delegateState = lookaheadPass.delegateState;
            JD.MeasurePhase phase = delegateState.phase;
            JD.MeasurePhase lookaheadMeasuring = JD.MeasurePhase.LookaheadMeasuring;
            ScopeState alignmentLines = lookaheadPass.alignmentLines;
            // Same bookkeeping as the main pass, keyed on LookaheadMeasuring, which marks
            // lookahead layout as pending when dirty lines are asked for.
            if(phase == lookaheadMeasuring) {
                alignmentLines.queriedDuringMeasure = true;
                if(alignmentLines.dirty) {
                    delegateState.lookaheadLayoutPending = true;
                    delegateState.lookaheadLayoutPendingForAlignment = true;
                }
            }
            else {
                alignmentLines.queriedDuringLayout = true;
            }
            // The inner coordinator may have no lookahead delegate, so the alignment flag is set
            // and cleared only when one exists.
            LayoutDirectionProvider innerDelegate = lookaheadPass.getInnerCoordinator().lookaheadDelegate;
            if(innerDelegate != null) {
                innerDelegate.isPlacingForAlignment = true;
            }
            lookaheadPass.layoutChildren();
            LayoutDirectionProvider innerDelegate1 = lookaheadPass.getInnerCoordinator().lookaheadDelegate;
            if(innerDelegate1 != null) {
                innerDelegate1.isPlacingForAlignment = false;
            }
            Integer value = (Integer)alignmentLines.values.get(alignmentLine);
            int position = value == null ? 0x80000000 : ((int)value);
            // The position, including Integer.MIN_VALUE for a missing line, is also stored in
            // invalidationSignal under that line.
            invalidationSignal.put(alignmentLine, position);
            return position;
        }

        @Override
        public final void dispatchPlacement() {
            LookaheadMeasurer lookaheadPass = coordinator.layoutNode.layoutDelegate.lookaheadPass;
            // Placement for the lookahead pass is delegated to runPlacement.
            lookaheadPass.runPlacement();
        }

        public oCUgn(FocusNodeState wrapper) {
            super(wrapper);
        }
    }

}
