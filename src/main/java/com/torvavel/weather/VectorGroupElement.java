/*
 * Immutable group node of a vector image tree, holding a name, a rotation, a pivot, scale and
 * translation values, path commands and child elements. Equality and hashing cover all ten fields.
 * Iteration walks the children read-only.
 */
package com.torvavel.weather;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;

public final class VectorGroupElement extends VectorElement implements Iterable<VectorElement>, Iterable_Marker {

    public final String name;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final float rotation;
    public final List<PathCommand> pathData;
    public final List<VectorElement> children;

    /**
     * Defaults are an empty name, rotation and pivots 0, scale 1, translations 0, and empty path
     * and child lists.
     */
    public VectorGroupElement() {
        this("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, EmptyList.INSTANCE, EmptyList.INSTANCE);
        int defaultValue = VectorDefaults.DEFAULT_VALUE;
    }

    /**
     * Parameter order is name, rotation, pivotX, pivotY, scaleX, scaleY, translationX,
     * translationY, path data, children; rotation comes before the pivots, unlike the field order.
     */
    public VectorGroupElement(String str, float f, float f2, float f3, float f4, float f5, float f6, float f7, List<? extends PathCommand> list, List<? extends VectorElement> list2) {
        this.name = str;
        this.rotation = f;
        this.pivotX = f2;
        this.pivotY = f3;
        this.scaleX = f4;
        this.scaleY = f5;
        this.translationX = f6;
        this.translationY = f7;
        // The given lists are stored as they are, not copied.
        this.pathData = (List<PathCommand>) list;
        this.children = (List<VectorElement>) list2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof VectorGroupElement)) {
            return false;
        }
        VectorGroupElement other = (VectorGroupElement) obj;
        // Floats use primitive ==, so NaN never equals itself and 0.0 equals -0.0.
        if (!Intrinsics.areEqual(this.name, other.name) || !(this.rotation == other.rotation)) {
            return false;
        }
        if (!(this.pivotX == other.pivotX)) {
            return false;
        }
        if (!(this.pivotY == other.pivotY)) {
            return false;
        }
        if (!(this.scaleX == other.scaleX)) {
            return false;
        }
        if (!(this.scaleY == other.scaleY)) {
            return false;
        }
        if (!(this.translationX == other.translationX)) {
            return false;
        }
        if (!(this.translationY == other.translationY)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pathData, other.pathData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.children, other.children)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the name hash times 31, then passes rotation, pivotX, pivotY, scaleX,
        // scaleY, translationX and translationY in turn through HashMixer.mix. Finally it adds the
        // path data hash times 31 and then the children hash.
        return this.children.hashCode() + ((this.pathData.hashCode() + HashMixer.mix(this.translationY, HashMixer.mix(this.translationX, HashMixer.mix(this.scaleY, HashMixer.mix(this.scaleX, HashMixer.mix(this.pivotY, HashMixer.mix(this.pivotX, HashMixer.mix(this.rotation, this.name.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31)) * 31);
    }

    /**
     * Wraps the children list iterator so callers cannot remove elements.
     */
    public final Iterator<VectorElement> iterator() {
        // Read-only view over the child elements.
        final class ChildIterator implements Iterator<VectorElement>, Iterable_Marker {
            public final Iterator<VectorElement> delegate;

            public ChildIterator(VectorGroupElement group) {
                delegate = group.children.iterator();
            }

            @Override
            public final boolean hasNext() {
                return delegate.hasNext();
            }

            @Override
            public final VectorElement next() {
                return delegate.next();
            }

            @Override
            public final void remove() {
                // Removal always fails, keeping the children list unchanged through this iterator.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new ChildIterator(this);
    }
}
