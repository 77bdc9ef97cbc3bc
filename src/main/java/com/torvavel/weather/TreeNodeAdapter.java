/*
 * Wraps one delegate whose type is fixed by kind. The no-argument constructor makes kind 1 with an
 * ok0 built on Comparators.COMPARATOR, which addNode and removeNode use. The float constructor
 * makes kind 2 with a VectorizedAnimation, which the TreeOperations methods use. A third
 * constructor takes any delegate and kind. Each method casts the delegate to the type it needs, so
 * a call that does not match the delegate's kind throws ClassCastException.
 */
package com.torvavel.weather;

public final class TreeNodeAdapter implements TreeOperations {
    public final int kind;
    public final Object delegate;

    public TreeNodeAdapter(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public MotionVector mergeNodes(MotionVector item, MotionVector item2, MotionVector item3) {
        switch (this.kind) {
            // Every kind reaches this default branch, so the call goes straight to the
            // VectorizedAnimation delegate.
            default:
                return ((VectorizedAnimation) this.delegate).mergeNodes(item, item2, item3);
        }
    }

    public boolean removeNode(JD node) {
        // An unattached node is reported through ErrorReporter, and the removal still goes ahead.
        if (!node.attached()) {
            ErrorReporter.report("DepthSortedSet.remove called on an unattached node");
        }
        return ((ok0) this.delegate).remove(node);
    }

    @Override
    public MotionVector insertAt(long invalidationDelegate, MotionVector node, MotionVector node2, MotionVector node3) {
        switch (this.kind) {
            default:
                return ((VectorizedAnimation) this.delegate).insertAt(invalidationDelegate, node, node2, node3);
        }
    }

    @Override
    public MotionVector removeAt(long invalidationDelegate, MotionVector node, MotionVector node2, MotionVector node3) {
        switch (this.kind) {
            default:
                return ((VectorizedAnimation) this.delegate).removeAt(invalidationDelegate, node, node2, node3);
        }
    }

    @Override
    public long compareKey(MotionVector node, MotionVector node2, MotionVector node3) {
        switch (this.kind) {
            default:
                return ((VectorizedAnimation) this.delegate).compareKey(node, node2, node3);
        }
    }

    @Override
    public void clear() {
        switch (this.kind) {
            default:
                ((VectorizedAnimation) this.delegate).getClass();
                return;
        }
    }

    public void addNode(JD node) {
        if (!node.attached()) {
            ErrorReporter.report("DepthSortedSet.add called on an unattached node");
        }
        ((ok0) this.delegate).add(node);
    }

    @Override
    public String toString() {
        // Only kind 1 prints the ok0 contents; other kinds use Object's default text.
        switch (this.kind) {
            case 1:
                return ((ok0) this.delegate).toString();
            default:
                return super.toString();
        }
    }

    public TreeNodeAdapter() {
        this.kind = 1;
        ok0 ds = new ok0<>(Comparators.COMPARATOR);
        this.delegate = ds;
    }

    public TreeNodeAdapter(float firstFactor, float secondFactor, MotionVector interpolator) {
        this.kind = 2;
        int initialIndex = CurveTables.INITIAL_INDEX;
        FloatCurve wrapper;
        // With an interpolator, the factors go into a VectorCurve; without one, they go into a
        // ScalarCurve with a fixed third argument of 0.01, held in a ConversionConfigHolder.
        if (interpolator != null) {
            wrapper = new VectorCurve(firstFactor, secondFactor, interpolator);
        } else {
            wrapper = new ConversionConfigHolder();
            ((ConversionConfigHolder) wrapper).delegate = new ScalarCurve(firstFactor, secondFactor, 0.01f);
        }

        this.delegate = new VectorizedAnimation<>(wrapper);
    }
}
