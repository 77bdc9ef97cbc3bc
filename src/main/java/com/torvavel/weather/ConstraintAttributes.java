/*
 * Holds values read from a layout AttributeSet for a KeyCollector. load visits each attribute that
 * is set, turns its styleable index into a case number through AttributeMap, and stores the value
 * into an inherited or local field, using the current value as the default. Float fields start as
 * NaN, typeName as null, and rotationMode and size at -1 until load sets them. clone copies the
 * inherited state with copyFrom, then each field declared here.
 */
package com.torvavel.weather;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class ConstraintAttributes extends KeyCollector {
    public String typeName = null;

    public float widthPercent = Float.NaN;

    public float heightPercent = Float.NaN;
    public float translationX = Float.NaN;
    public float translationY = Float.NaN;
    public float scaleX = Float.NaN;
    public float scaleY = Float.NaN;
    public int visibilityMode = 0;


    public int elevationMode = 0;

    public int rotationMode = -1;

    public ConstraintAttributes() {
        this.size = -1;
    }

    // maps styleable indices to the cases handled in load()
    public static final class AttributeMap {
        /**
         * Keys are styleable indices into AttributeIds.attrIdsH and values are the case numbers in
         * load: index 4 goes to case 1 (targetId), and index 10 goes to case 8, which sets both
         * percents. An index not listed reads as 0 from SparseIntArray.get and falls to the
         * default case.
         */
        public static final SparseIntArray map = new SparseIntArray();

        static {
            map.append(4, 1);
            map.append(2, 2);
            map.append(11, 3);
            map.append(0, 4);
            map.append(1, 5);
            map.append(8, 6);
            map.append(9, 7);
            map.append(3, 9);
            map.append(10, 8);
            map.append(7, 11);
            map.append(6, 12);
            map.append(5, 10);
        }
    }

    @Override
    public final void load(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, AttributeIds.attrIdsH);
        var s = AttributeMap.map;
        int n = a.getIndexCount();
        // getIndexCount and getIndex list only the attributes actually present, so fields without
        // an attribute keep their starting values.
        for (int i = 0; i < n; ++i) {
            int attr = a.getIndex(i);
            switch (AttributeMap.map.get(attr)) {
                case 1: {
                    int editMode = MotionFlags.editMode;
                    // Value type 3 is TypedValue.TYPE_STRING; a string value is read and
                    // discarded, leaving targetId unchanged, and any other value is taken as a
                    // resource id.
                    if (a.peekValue(attr).type == 3) {
                        a.getString(attr);
                        break;
                    }
                    this.targetId = a.getResourceId(attr, this.targetId);
                    break;
                }
                case 2:
                    this.viewId = a.getInt(attr, this.viewId);
                    break;
                case 3:
                    if (a.peekValue(attr).type == 3) {
                        this.typeName = a.getString(attr);
                    } else {
                        // An integer value picks a name from AttributeTypes.names by position, so
                        // it must be a valid index or the lookup throws.
                        this.typeName = AttributeTypes.names[a.getInteger(attr, 0)];
                    }
                    break;
                case 4:
                    this.size = a.getInteger(attr, this.size);
                    break;
                case 5:
                    this.visibilityMode = a.getInt(attr, this.visibilityMode);
                    break;
                case 6:
                    this.translationX = a.getFloat(attr, this.translationX);
                    break;
                case 7:
                    this.translationY = a.getFloat(attr, this.translationY);
                    break;
                case 8:
                    this.heightPercent = a.getFloat(attr, this.heightPercent);
                    // A single float sets both percents here, so a value of 0.5 makes widthPercent
                    // and heightPercent both 0.5.
                    this.widthPercent = this.heightPercent;
                    break;
                case 9:
                    this.elevationMode = a.getInt(attr, this.elevationMode);
                    break;
                case 10:
                    this.rotationMode = a.getInt(attr, this.rotationMode);
                    break;
                case 11:
                    this.widthPercent = a.getFloat(attr, this.widthPercent);
                    break;
                case 12:
                    this.heightPercent = a.getFloat(attr, this.heightPercent);
                    break;
                // The results here are discarded, so an unknown attribute changes no field.
                default:
                    Integer.toHexString(attr);
                    AttributeMap.map.get(attr);
                    break;
            }
        }
    }

    @Override
    public ConstraintDelta clone() {
        ConstraintAttributes k = new ConstraintAttributes();
        k.copyFrom(this);
        k.typeName = this.typeName;
        k.rotationMode = this.rotationMode;
        k.visibilityMode = this.visibilityMode;
        k.widthPercent = this.widthPercent;
        k.heightPercent = this.heightPercent;
        k.elevationMode = this.elevationMode;
        k.translationX = this.translationX;
        k.translationY = this.translationY;
        k.scaleX = this.scaleX;
        k.scaleY = this.scaleY;
        return k;
    }
}
