/*
 * A group node in a tree of vector nodes. It holds an ordered list of children and tracks whether
 * every solid fill and stroke merged into it has the same RGB color. On draw it lazily builds a
 * transform matrix from origin, pivot, rotation and scale, and lazily builds a cached path from
 * its resources. It then draws each child inside a saved canvas state. Each added child gets a
 * listener that merges the child's color again and forwards the child to this group's own
 * listener.
 */
package com.torvavel.weather;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.List;

public final class ChildGroup extends VectorNode {
    /**
     * Kept in insertion order, and draw visits it from index 0 upward.
     */
    public final ArrayList children = new ArrayList();
    /**
     * While true, the next draw rebuilds transformMatrix and then clears this flag.
     */
    public boolean matrixDirty = true;
    public float[] transformMatrix;
    /**
     * Once false, mergeColor leaves groupColor alone, so nothing in this class sets it back to
     * true.
     */
    public boolean uniform = true;
    public long groupColor = Color3.Unspecified;
    public List<? extends PathNode> resources = EmptyList.INSTANCE;
    /**
     * While true, the next draw rebuilds bufferHandle from resources and then clears this flag.
     */
    public boolean needsResources = true;
    public PathShape bufferHandle;
    public Lambda listener;
    public final ChildChangeListener childListener = new ChildChangeListener();
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float originX;
    public float originY;

    public String name = "";

    public ChildGroup() {
        int colorModel = ColorCompanion.value;
    }

    /**
     * addChildAt installs this on every child. It re-merges the invalidated child's color into the
     * group before passing the child on to the outer listener, if one is set.
     */
    public final class ChildChangeListener extends Lambda implements Function1 {
        public ChildChangeListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            VectorNode p = (VectorNode) obj;
            ChildGroup this$0 = ChildGroup.this;
            
            this$0.mergeChildColor(p);

            Lambda lVar = this$0.listener;
            if (lVar != null) {
                ((Function1) lVar).invoke(p);
            }
            return UnitObject.INSTANCE;
        }
    }

    /**
     * An index below size replaces the child there. Any larger index appends instead, so with 2
     * children and i = 5 the new child lands at index 2. A negative i passes the size check and
     * makes ArrayList.set throw.
     */
    public final void addChildAt(int i, VectorNode c) {
        if (i < this.children.size()) {
            this.children.set(i, c);
        } else {
            this.children.add(c);
        }
        // The listener is attached after the color merge, and invalidate then runs so the group is
        // marked for redrawing.
        mergeChildColor(c);
        c.setInvalidateListener(this.childListener);
        invalidate();
    }

    /**
     * Fill is checked before stroke, and null brushes are skipped. Any brush that is not a
     * SolidColor marks the group non-uniform. A nested group adds its groupColor only when both
     * groups are still uniform, and other node kinds leave the state unchanged.
     */
    public final void mergeChildColor(VectorNode child) {
        if (child instanceof VectorPath) {
            VectorPath vPath = (VectorPath) child;
            Sampler fillBrush = vPath.fill;
            if (this.uniform && fillBrush != null) {
                if (fillBrush instanceof SolidColor) {
                    mergeColor(((SolidColor) fillBrush).value);
                } else {
                    this.uniform = false;
                    this.groupColor = Color3.Unspecified;
                }
            }
            Sampler strokeBrush = vPath.stroke;
            if (this.uniform && strokeBrush != null) {
                if (strokeBrush instanceof SolidColor) {
                    mergeColor(((SolidColor) strokeBrush).value);
                } else {
                    this.uniform = false;
                    this.groupColor = Color3.Unspecified;
                }
            }
        } else if (child instanceof com.torvavel.weather.ChildGroup) {
            com.torvavel.weather.ChildGroup vGroup = (com.torvavel.weather.ChildGroup) child;
            if (!vGroup.uniform || !this.uniform) {
                this.uniform = false;
                this.groupColor = Color3.Unspecified;
            } else {
                mergeColor(vGroup.groupColor);
            }
        }
    }

    @Override
    public final Function1<VectorNode, UnitObject> getInvalidateListener() {
        return (Function1) this.listener;
    }

    @Override
    public final void setInvalidateListener(Lambda listener) {
        this.listener = listener;
    }

    @Override
    public final void draw(DrawContext scope) {
        if (this.matrixDirty) {
            float[] fArr = this.transformMatrix;
            if (fArr == null) {
                fArr = WeatherHelper.identityMatrix();
                this.transformMatrix = fArr;
            } else {
                WeatherHelper.setIdentity(fArr);
            }
            // Steps apply in order: translate by origin plus pivot, then rotate, then scale, then
            // translate back by minus pivot. This makes rotation and scaling happen about the
            // pivot.
            WeatherHelper.translateMatrix(fArr, this.originX + this.pivotX, this.originY + this.pivotY);
            float angle = this.rotation;
            // A matrix shorter than 16 entries skips rotation here and also skips scaling below.
            if (fArr.length >= 16) {
                // The constant is π/180, so degrees become radians. For 90°, sin = 1 and cos = 0,
                // which makes entries 0–3 the old entries 4–7 and entries 4–7 the negated old
                // entries 0–3.
                double radians = angle * 0.017453292519943295;
                float sin = (float) Math.sin(radians);
                float cos = (float) Math.cos(radians);
                // The first two columns are copied first, because each new value needs the old
                // values of both columns.
                float a11 = fArr[0];
                float a21 = fArr[4];
                float a12 = fArr[1];
                float a22 = fArr[5];
                float a13 = fArr[2];
                float a23 = fArr[6];
                float a14 = fArr[3];
                float a24 = fArr[7];
                
                fArr[0] = (a11 * cos) + (a21 * sin);
                fArr[1] = (a12 * cos) + (a22 * sin);
                fArr[2] = (a13 * cos) + (a23 * sin);
                fArr[3] = (a14 * cos) + (a24 * sin);
                fArr[4] = (a21 * cos) + (a11 * (-sin));
                fArr[5] = (a22 * cos) + (a12 * (-sin));
                fArr[6] = (a23 * cos) + (a13 * (-sin));
                fArr[7] = (a14 * (-sin)) + (a24 * cos);
            }
            float sx = this.scaleX;
            float sy = this.scaleY;
            if (fArr.length >= 16) {
                // The first column is multiplied by scaleX and the second by scaleY, while the
                // third is multiplied by 1 and so does not change.
                fArr[0] *= sx;
                fArr[1] *= sx;
                fArr[2] *= sx;
                fArr[3] *= sx;
                fArr[4] *= sy;
                fArr[5] *= sy;
                fArr[6] *= sy;
                fArr[7] *= sy;
                fArr[8] *= 1.0f;
                fArr[9] *= 1.0f;
                fArr[10] *= 1.0f;
                fArr[11] *= 1.0f;
            }
            WeatherHelper.translateMatrix(fArr, -this.pivotX, -this.pivotY);
            this.matrixDirty = false;
        }
        if (this.needsResources) {
            // With no resources the path is neither created nor rebuilt, but the flag is still
            // cleared.
            if (!this.resources.isEmpty()) {
                PathShape handle = this.bufferHandle;
                // The path object is created once and then reused on later rebuilds.
                if (handle == null) {
                    handle = PathFactory.create();
                    this.bufferHandle = handle;
                }
                PathNodeRenderer.renderPath(this.resources, handle);
            }
            this.needsResources = false;
        }
        DrawScopeState drawContext = scope.getDrawScopeState();
        long size = drawContext.getSize();
        // Canvas state and size are saved here and restored in finally, so this group's matrix and
        // path do not affect later drawing, even if a child throws.
        drawContext.getCanvas().save();
        try {
            ConversionConfigHolder scope2 = drawContext.transform;
            float[] matrix = this.transformMatrix;
            if (matrix != null) {
                ((DrawScopeState) scope2.delegate).getCanvas().concat(matrix);
            }
            PathShape handle2 = this.bufferHandle;
            if (!this.resources.isEmpty() && handle2 != null) {
                // The cached path is applied only when resources exist and the path was built.
                scope2.addPath(handle2, 1);
            }
            ArrayList<VectorNode> arrayList = this.children;
            int i = 0;
            int length = arrayList.size();
            while (i < length) {
                VectorNode child = arrayList.get(i);
                i++;
                child.draw(scope);
            }
        } finally {
            drawContext.getCanvas().restore();
            drawContext.setSize(size);
        }
    }

    /**
     * A color of 16 is ignored. A groupColor of 16 is replaced outright by the incoming color.
     * Otherwise only red, green and blue are compared, so two colors that differ only in alpha
     * keep the group uniform.
     */
    public final void mergeColor(long color) {
        if (this.uniform) {
            if (!(color == 16L)) {
                if (this.groupColor == 16L) {
                    this.groupColor = color;
                } else {
                    int colorModel = ColorCompanion.value;
                    if (Color3.getRed(this.groupColor) != Color3.getRed(color) || Color3.getBlue(this.groupColor) != Color3.getBlue(color) || Color3.getGreen(this.groupColor) != Color3.getGreen(color)) {
                        this.uniform = false;
                        this.groupColor = Color3.Unspecified;
                    }
                }
            }
        }
    }

    @Override
    public final String toString() {
        // The name is followed by each child as tab, text, newline. For a group named "g" with
        // children a and b this gives "VGroup: g\ta\n\tb\n".
        StringBuilder builder = new StringBuilder("VGroup: ");
        builder.append(this.name);
        ArrayList<VectorNode> children2 = this.children;
        int i = 0;
        int length = children2.size();
        while (i < length) {
            VectorNode vNode = children2.get(i);
            builder.append("\t");
            builder.append(vNode.toString());
            builder.append("\n");
            i++;
        }
        return builder.toString();
    }
}
