/*
 * Recursively copies a parsed vector tree into render elements. Path specs become PathElements,
 * groups become ChildGroups, and each is inserted at its child index in the target. Fields are
 * copied one at a time, each followed by invalidate(). Stroke, trim, group-transform and resource
 * fields also set their dirty flag, so derived state is rebuilt on the next use. Children that are
 * neither paths nor groups are skipped.
 */
package com.torvavel.weather;

/**
 * Copies a parsed vector group tree into group and path elements, keeping each child's position.
 */
public final class TreeCopier {

    public static final void copyTree(ChildGroup target, VectorGroup src) {
        // The child count is read once, so the loop visits every child of src.
        int count = src.children.size();
        for (int i = 0; i < count; i++) {
            VectorTreeNode child = src.children.get(i);
            if (child instanceof PathSpec) {
                PathSpec fp = (PathSpec) child;
                PathElement path = new PathElement();
                path.pathData = fp.pathData;
                // Marks the path for rebuilding from the new path data.
                path.pathDirty = true;
                path.invalidate();
                path.renderPath.setFillType(fp.fillType);
                path.invalidate();

                path.invalidate();
                path.fill = fp.fill;
                path.invalidate();
                path.fillAlpha = fp.fillAlpha;
                path.invalidate();
                path.stroke = fp.stroke;
                path.invalidate();
                path.strokeAlpha = fp.strokeAlpha;
                path.invalidate();
                path.strokeLineWidth = fp.strokeLineWidth;
                // Stroke width, cap, join and miter each set strokeDirty, while fill and alpha
                // fields only invalidate.
                path.strokeDirty = true;
                path.invalidate();
                path.strokeLineCap = fp.strokeLineCap;
                path.strokeDirty = true;
                path.invalidate();
                path.strokeLineJoin = fp.strokeLineJoin;
                path.strokeDirty = true;
                path.invalidate();
                path.strokeLineMiter = fp.strokeLineMiter;
                path.strokeDirty = true;
                path.invalidate();
                path.trimPathStart = fp.trimPathStart;
                // The trim start, end and offset set trimDirty so the trimmed segment is
                // recomputed.
                path.trimDirty = true;
                path.invalidate();
                path.trimPathEnd = fp.trimPathEnd;
                path.trimDirty = true;
                path.invalidate();
                path.trimPathOffset = fp.trimPathOffset;
                path.trimDirty = true;
                path.invalidate();
                target.insertAt(i, path);
            } else if (child instanceof VectorGroup) {
                VectorGroup vg = (VectorGroup) child;
                ChildGroup grp = new ChildGroup();
                grp.name = vg.name;
                grp.invalidate();
                grp.rotation = vg.rotation;
                // Rotation, scale, origin and pivot each set matrixDirty, so the group's transform
                // is rebuilt on next use.
                grp.matrixDirty = true;
                grp.invalidate();
                grp.scaleX = vg.scaleX;
                grp.matrixDirty = true;
                grp.invalidate();
                grp.scaleY = vg.scaleY;
                grp.matrixDirty = true;
                grp.invalidate();
                grp.originX = vg.originX;
                grp.matrixDirty = true;
                grp.invalidate();
                grp.originY = vg.originY;
                grp.matrixDirty = true;
                grp.invalidate();
                grp.pivotX = vg.pivotX;
                grp.matrixDirty = true;
                grp.invalidate();
                grp.pivotY = vg.pivotY;
                grp.matrixDirty = true;
                grp.invalidate();
                grp.resources = vg.resources;
                // Copying the resources also flags that they must be applied again.
                grp.needsResources = true;
                grp.invalidate();
                // The subgroup is filled before it is inserted, so the recursion goes as deep as
                // the source's group nesting.
                copyTree(grp, vg);
                target.insertAt(i, grp);
            }
        }
    }
}
