/*
 * Abstract base for a per-view constraint change: subclasses load attributes from XML, report the
 * attribute names they know and clone themselves, while copyFrom carries over the ids and the map.
 */
package com.torvavel.weather;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class ConstraintDelta {
    public int viewId = -1;
    public int targetId = -1;
    public HashMap<String, androidx.constraintlayout.widget.ConstraintAttribute> constraints;

    public abstract void collectKnownAttributes(HashSet<String> hashSet);

    @Override
    public abstract ConstraintDelta clone();

    public abstract void load(Context context, AttributeSet attributeSet);

    public void applyCustomAttributes(HashMap<String, Integer> hashMap) {
    }

    public ConstraintDelta copyFrom(ConstraintDelta constraintDelta) {
        viewId = constraintDelta.viewId;
        targetId = constraintDelta.targetId;
        // Only the map reference is copied, so both objects then share one constraints map.
        constraints = constraintDelta.constraints;
        return this;
    }
}
