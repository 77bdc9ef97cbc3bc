/*
 * A tree node that reacts to input changes and reports a result through the abstract onResult. On
 * the Main paint pass, a matching change with event type 4 marks the node pending and, if no
 * descendant is also pending, delivers a result. Type 5, and also onStart, onPause, pause and
 * resume, all lead to dispatchPending. That method clears the pending flag and, when the node is
 * attached, either forwards to an ancestor found by traversal or calls onResult(null).
 */
package com.torvavel.weather;

import java.util.Collection;
import java.util.List;

public abstract class ConnectivityTracker extends UiElement.Node implements ProvidedValue2, Painter, Lifecycled {
    public boolean isRunning;
    /**
     * Set only by a matching type-4 event and cleared only in dispatchPending. PendingFlagCheck
     * reads it on descendants.
     */
    public boolean pending;
    /**
     * Read by dispatchResult, both for this node and for descendants whose ancestor search selects
     * this node. When it is null, they fall back to their own value.
     */
    public TypedPointerSource cachedResult;

    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final void drawPath(Canvas2 paintTarget, Paint2 paintType, long space) {
        if (paintType == Paint2.Main) {
            Object path = paintTarget.changes;
            int count = ((Collection) path).size();
            for (int i = 0; i < count; i++) {
                // Only the first matching change is looked at. The method returns after it
                // whatever the event type is.
                if (matches(((InputChange) ((List<?>) path).get(i)).kind)) {
                    if (EventTypes.isType(paintTarget.type, 4)) {
                        pending = true;
                        checkPendingState();
                        return;
                    }
                    if (EventTypes.isType(paintTarget.type, 5)) {
                        dispatchPending();
                        return;
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final void onStart() {
        dispatchPending();
    }

    @Override
    public final long getAlpha() {
        int i = PackedStateBits.initialIndex;
        return PackedStateBits.initialState;
    }

    public abstract boolean matches(int area);

    public abstract void onResult(ConstantHolder textMeasurement);

    @Override
    public final void onPause() {
        pause();
    }

    @Override
    public final void reset() { }

    public final void checkPendingState() {
        BooleanHolder flag = new BooleanHolder();
        flag.value = true;
        // While isRunning, the descendant search is skipped and a result is always delivered.
        if (!isRunning) {
            TreeTraversal.traverseDescendants(this, new PendingFlagCheck(flag));
        }
        if (flag.value) {
            dispatchResult();
        }
    }

    @Override
    public final void pause() {
        dispatchPending();
    }

    public final void dispatchPending() {
        if (!pending) {
            return;
        }
        pending = false;
        if (attached) {
            ValueHolder3 target = new ValueHolder3();
            TreeTraversal.traverseAncestors(this, new SwitchFunction1(target, 0));
            ConnectivityTracker node = (ConnectivityTracker) target.value;
            UnitObject unit;
            if (node != null) {
                node.dispatchResult();
                unit = UnitObject.INSTANCE;
            } else {
                unit = null;
            }
            // unit is null only when no ancestor was found, and then this node reports a null
            // result itself.
            if (unit == null) {
                onResult(null);
            }
        }
    }

    public final void dispatchResult() {
        ValueHolder3 target = new ValueHolder3();
        TreeTraversal.traverseAncestors(this, new SelectFunction(target, 1));
        ConnectivityTracker node = (ConnectivityTracker) target.value;
        TypedPointerSource measurement = null;
        // Both a missing ancestor and a null cached value on it fall back to this node's
        // cachedResult, which may itself be null.
        if (node == null || (measurement = node.cachedResult) == null) {
            measurement = this.cachedResult;
        }
        onResult(measurement);
    }

    @Override
    public final void resume() {
        pause();
    }
}
